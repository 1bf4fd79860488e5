package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

/**
 * Binding for a filter row that holds a RecyclerView plus title, icon and value views.
 */
public final class FilterItemWithRvBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public final ImageView iconImage;

    public final TextView valueText;

    /**
     * Performs no null checks. bind() is the path that guarantees every view is present.
     */
    public FilterItemWithRvBinding(ConstraintLayout rootLayout, TextView titleText, RecyclerView recyclerView, ImageView iconImage, TextView valueText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }

    /**
     * Looks up title, recycler, icon and value in that order. id tracks the current lookup so the
     * message names the first missing view. The root must be a ConstraintLayout, or the cast
     * throws.
     */
    @NonNull
    public static FilterItemWithRvBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.iconImage;
                    ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
                    if (iconImage != null) {
                        id = R.id.valueText;
                        TextView valueText = ViewBindings.findChildViewById(rootView, R.id.valueText);
                        if (valueText != null) {
                            return new FilterItemWithRvBinding((ConstraintLayout) rootView, titleText, recyclerView, iconImage, valueText);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null and the labelled block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
