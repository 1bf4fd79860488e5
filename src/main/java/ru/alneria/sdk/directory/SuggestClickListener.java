/*
 * Sends clicks on a search-or-suggest row to the adapter: kind 0 calls onItemClick, and any other
 * kind calls onItemActionClick, each with the bound item and the clicked view. Because item is
 * fixed at construction, a listener reports the same item on every click.
 */
package ru.alneria.sdk.directory;

import android.view.View;

public final class SuggestClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchAndSuggestsAdapter adapter;
    public final SearchOrSuggestUiItem item;

    public SuggestClickListener(SearchAndSuggestsAdapter searchAndSuggestsAdapter, SearchOrSuggestUiItem searchOrSuggestUiItem, int i) {
        this.kind = i;
        this.adapter = searchAndSuggestsAdapter;
        this.item = searchOrSuggestUiItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchAndSuggestsAdapter.onItemClick(this.adapter, this.item, view);
                return;
            default:
                SearchAndSuggestsAdapter.onItemActionClick(this.adapter, this.item, view);
                return;
        }
    }
}
