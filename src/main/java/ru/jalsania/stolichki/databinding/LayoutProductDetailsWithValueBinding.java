/*
 * Binds a ConstraintLayout root and the title, value and image views beneath it into one object,
 * so callers reach them as fields instead of repeating lookups. bind is the factory shown here: it
 * searches for each child by id in turn, throws naming the first one it cannot find, and otherwise
 * casts the root and calls the constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class LayoutProductDetailsWithValueBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;

    public final AppCompatImageView imageView;

    /**
     * The image view comes first here, though the fields put the root first. Callers passing views
     * positionally must keep this order. Title and value are both AppCompatTextView, so swapping
     * them still compiles and goes unnoticed.
     */
    public LayoutProductDetailsWithValueBinding(
            AppCompatImageView imageView,
            AppCompatTextView titleView,
            AppCompatTextView valueView,
            ConstraintLayout rootView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutProductDetailsWithValueBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.valueView;
            AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, even
            // after all three children were found.
            return new LayoutProductDetailsWithValueBinding(imageView, titleView, valueView,
                    (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
