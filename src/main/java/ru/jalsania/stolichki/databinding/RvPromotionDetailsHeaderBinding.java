/*
 * Ties the promotion details header row to its views: inflate loads the row layout and hands its
 * root to bind, which looks up each required child by id and wraps them in one binding object.
 * Callers then reach the image, title, date, description and pharmacies views through the public
 * fields. When any required view is absent, bind throws instead of returning a partly filled
 * binding.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvPromotionDetailsHeaderBinding implements ViewBinding {
    /**
     * The row's root; the same view getRoot returns.
     */
    public final LinearLayout rootView;
    public final AppCompatImageView image;
    public final AppCompatTextView title;
    public final AppCompatTextView dateFromLabel;
    public final AppCompatTextView dateFrom;
    public final AppCompatTextView dateToLabel;
    public final AppCompatTextView dateTo;
    public final AppCompatTextView descriptionLabel;
    public final AppCompatTextView description;
    public final AppCompatTextView expandDescriptionButton;
    public final TextView pharmaciesButton;

    /**
     * Takes views that bind has already found.
     */
    public RvPromotionDetailsHeaderBinding(LinearLayout rootView, AppCompatImageView image, AppCompatTextView title, AppCompatTextView dateFromLabel, AppCompatTextView dateFrom, AppCompatTextView dateToLabel, AppCompatTextView dateTo, AppCompatTextView descriptionLabel, AppCompatTextView description, AppCompatTextView expandDescriptionButton, TextView pharmaciesButton) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.dateFromLabel = dateFromLabel;
        this.dateFrom = dateFrom;
        this.dateToLabel = dateToLabel;
        this.dateTo = dateTo;
        this.descriptionLabel = descriptionLabel;
        this.description = description;
        this.expandDescriptionButton = expandDescriptionButton;
        this.pharmaciesButton = pharmaciesButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static RvPromotionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that root is the row itself, not the parent, which
        // is what bind expects. The parent is still used for the root's layout params.
        View root = inflater.inflate(R.layout.rv_promotion_details_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvPromotionDetailsHeaderBinding bind(@NonNull View rootView) {
        // Keeps the id of the view being looked up, so that after a failed lookup the error names
        // that id.
        int id;
        // A break from this labeled block skips the return and falls through to the throw below.
        // The views are checked in layout order, and the first one missing stops the search.
        missingId:
        {
            id = R.id.image;
            // Searches rootView's descendants for the id and casts the result to the declared
            // type.
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.dateFromLabel;
            AppCompatTextView dateFromLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateFromLabel == null) break missingId;
            id = R.id.dateFrom;
            AppCompatTextView dateFrom = ViewBindings.findChildViewById(rootView, id);
            if (dateFrom == null) break missingId;
            id = R.id.dateToLabel;
            AppCompatTextView dateToLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateToLabel == null) break missingId;
            id = R.id.dateTo;
            AppCompatTextView dateTo = ViewBindings.findChildViewById(rootView, id);
            if (dateTo == null) break missingId;
            id = R.id.descriptionLabel;
            AppCompatTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (descriptionLabel == null) break missingId;
            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) break missingId;
            id = R.id.expandDescriptionButton;
            AppCompatTextView expandDescriptionButton = ViewBindings.findChildViewById(rootView, id);
            if (expandDescriptionButton == null) break missingId;
            id = R.id.pharmaciesButton;
            TextView pharmaciesButton = ViewBindings.findChildViewById(rootView, id);
            if (pharmaciesButton == null) break missingId;
            // rootView must be a LinearLayout; any other root fails this cast with
            // ClassCastException.
            return new RvPromotionDetailsHeaderBinding((LinearLayout) rootView, image, title, dateFromLabel, dateFrom, dateToLabel, dateTo, descriptionLabel, description, expandDescriptionButton, pharmaciesButton);
        }
        // Turns the numeric id into its resource name, for example the "title" entry, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
