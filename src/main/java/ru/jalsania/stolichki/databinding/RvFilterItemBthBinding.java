/*
 * Binds a filter button row: a ConstraintLayout root with an icon image and a label text. The
 * two-argument inflate inflates the layout detached and performs the lookups itself, throwing
 * NullPointerException with the first missing id. The three-argument inflate calls it and then
 * adds the root to parent when asked. There is no separate bind method, so an already inflated
 * view cannot be bound through this type.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;


@SuppressWarnings("all")
public final class RvFilterItemBthBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView labelText;

    public RvFilterItemBthBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextView) {
        this.container = constraintLayout;
        this.iconImage = appCompatImageView;
        this.labelText = appCompatTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return container;
    }

    @NonNull
    public static RvFilterItemBthBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.rv_filter_item_bth, viewGroup, false);
        // i tracks the id being searched, so the message at the end names the first lookup that
        // returned null. For example, it names label_text when only the icon is present.
        int i = R.id.icon_image;

        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon_image);
        if (appCompatImageView != null) {
            i = R.id.label_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.label_text);
            if (appCompatTextView != null) {
                return new RvFilterItemBthBinding((ConstraintLayout) inflate,
                        appCompatImageView, appCompatTextView);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static RvFilterItemBthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation and lookups finish before attaching, so a missing view throws without anything
        // having been added to parent.
        RvFilterItemBthBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
