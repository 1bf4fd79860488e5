/*
 * One listener class serves three buttons, with kind choosing the handler: 0 is the voice button
 * and 1 clears the text, both on a SearchInputView owner, while any other value closes a
 * SearchLayout owner. owner must match the type for its kind, or the cast fails on click.
 */
package ru.alneria.sdk.directory;

import android.view.View;
import android.view.ViewGroup;

public final class SearchControlClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewGroup owner;

    public SearchControlClickListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.owner = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchInputView.onVoiceButtonClick((SearchInputView) this.owner, view);
                return;
            case 1:
                SearchInputView.clearSearchText((SearchInputView) this.owner, view);
                return;
            default:
                SearchLayout.onCloseButtonClick((SearchLayout) this.owner, view);
                return;
        }
    }
}
