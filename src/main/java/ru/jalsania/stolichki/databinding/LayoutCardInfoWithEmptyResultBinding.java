/*
 * Binds a CardView root and one AppCompatTextView, after bind has checked that three child ids
 * each resolve to a view. A missing view makes bind throw a NullPointerException carrying the
 * resource name of that id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class LayoutCardInfoWithEmptyResultBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final AppCompatTextView textView;

    public LayoutCardInfoWithEmptyResultBinding(@NonNull final CardView rootView,
                                                @NonNull final AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCardInfoWithEmptyResultBinding bind(@NonNull final View rootView) {
        // bind succeeds only if the space and card_info_empty_text views are present, yet neither
        // is kept in the binding; only card_info_number_text is stored, as textView.
        int id = R.id.space;
        final Space space = ViewBindings.findChildViewById(rootView, id);
        if (space != null) {
            id = R.id.card_info_number_text;
            final AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.card_info_empty_text;
                final AppCompatTextView view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    return new LayoutCardInfoWithEmptyResultBinding((CardView) rootView, textView);
                }
            }
        }
        // id still holds the last id tried, so if card_info_number_text is missing the message
        // names it rather than space.
        final String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
