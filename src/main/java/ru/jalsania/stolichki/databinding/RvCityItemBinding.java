/*
 * Binds a city entry whose root is a CardView containing a name text view. inflate inflates
 * detached, attaches when asked and delegates to bind. bind takes the root itself as the card,
 * looks up name_text, and throws NullPointerException with that id's name if it is missing.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvCityItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * bind passes the same CardView as rootView and as card, so both fields end up referring to
     * one view.
     */
    public RvCityItemBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull AppCompatTextView nameText) {
        this.rootView = rootView;
        this.card = card;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvCityItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The card is the root itself rather than a child lookup, so it can never be reported
            // missing. A root that is not a CardView fails here with ClassCastException.
            CardView card = (CardView) rootView;

            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new RvCityItemBinding((CardView) rootView, card, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
