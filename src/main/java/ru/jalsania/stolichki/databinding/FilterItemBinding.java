package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class FilterItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ImageView iconImage;

    @NonNull
    public final RvFilterHorizontalListItemBinding includedItem;

    public final TextView valueText;

    public FilterItemBinding(ConstraintLayout rootLayout, TextView titleText, ImageView iconImage, @NonNull RvFilterHorizontalListItemBinding includedItem,
            TextView valueText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.includedItem = includedItem;
        this.valueText = valueText;
    }

    /**
     * Looks views up in a fixed order. id always holds the id being sought, so the exception names
     * the first missing view. rootView must be a ConstraintLayout, and the included view must be
     * one too, or the cast throws ClassCastException.
     */
    @NonNull
    public static FilterItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
            if (titleText != null) {
                id = R.id.iconImage;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage);
                if (iconImage != null) {
                    id = R.id.includedItem;
                    View includedItem = ViewBindings.findChildViewById(rootView, R.id.includedItem);
                    if (includedItem != null) {
                        // The inner text view is searched inside the included view, not rootView.
                        // If it is missing, the exception is thrown here with the inner view's
                        // resource name.
                        AppCompatTextView includedText = ViewBindings.findChildViewById(includedItem, 2131362798);
                        if (includedText == null) {
                            String missingIncludedId = includedItem.getResources().getResourceName(2131362798);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingIncludedId));
                        }
                        RvFilterHorizontalListItemBinding binding_includedItem = new RvFilterHorizontalListItemBinding(
                                (ConstraintLayout) includedItem, includedText);
                        id = R.id.valueText;
                        TextView valueText = ViewBindings.findChildViewById(rootView, R.id.valueText);
                        if (valueText != null) {
                            return new FilterItemBinding((ConstraintLayout) rootView, titleText, iconImage, binding_includedItem, valueText);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null and control fell out of the labelled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
