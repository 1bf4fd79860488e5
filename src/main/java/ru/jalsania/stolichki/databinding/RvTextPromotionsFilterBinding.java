/*
 * Binds the rv_text_promotions_filter layout, a ConstraintLayout root with one label text. inflate
 * inflates against parent, attaches on request, and calls bind. bind finds labelText or throws a
 * NullPointerException with that id's resource name.
 */
package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class RvTextPromotionsFilterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView labelText;

    /**
     * Public and unchecked, so only instances from bind are known to hold a non-null label.
     */
    public RvTextPromotionsFilterBinding(ConstraintLayout root, AppCompatTextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RvTextPromotionsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; attaching happens only through the addView below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_text_promotions_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvTextPromotionsFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.labelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            // A null result leaves the block with id still set, so the message below names
            // labelText.
            if (labelText == null) break missingId;
            return new RvTextPromotionsFilterBinding((ConstraintLayout) rootView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
