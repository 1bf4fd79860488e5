/*
 * Holds typed references to the city detection screen's views. There is no inflate method: a
 * caller inflates the layout and passes its root to bind. bind resolves six IDs in order and
 * throws NullPointerException naming the first one that is absent. Otherwise it casts the root to
 * LinearLayout and calls the public constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

public final class FragmentDetectUserCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatTextView partText;

    /**
     * Typed as AppCompatTextView. bind assigns the view found under city_edit to this type, so a
     * view not assignable to it fails with ClassCastException rather than null.
     */
    @NonNull
    public final AppCompatTextView cityEdit;

    @NonNull
    public final LoadingView cityLoadingView;

    @NonNull
    public final Button cityButton;

    @NonNull
    public final Button acceptButton;

    /**
     * Stores the references only, so direct callers can bypass bind. The two Button parameters
     * share a type, so cityButton and acceptButton must be passed in this order.
     */
    public FragmentDetectUserCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull AppCompatTextView partText, @NonNull AppCompatTextView cityEdit, @NonNull LoadingView cityLoadingView, @NonNull Button cityButton, @NonNull Button acceptButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.partText = partText;
        this.cityEdit = cityEdit;
        this.cityLoadingView = cityLoadingView;
        this.cityButton = cityButton;
        this.acceptButton = acceptButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetectUserCityBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so after a break it still names the missing view.
        // Example: a root without city_loading_view passes three lookups and reports
        // city_loading_view, even if accept_button is missing as well.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.part_text;
            AppCompatTextView partText = ViewBindings.findChildViewById(rootView, id);
            if (partText == null) {
                break missingId;
            }

            id = R.id.city_edit;
            AppCompatTextView cityEdit = ViewBindings.findChildViewById(rootView, id);
            if (cityEdit == null) {
                break missingId;
            }

            id = R.id.city_loading_view;
            LoadingView cityLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (cityLoadingView == null) {
                break missingId;
            }

            id = R.id.city_button;
            Button cityButton = ViewBindings.findChildViewById(rootView, id);
            if (cityButton == null) {
                break missingId;
            }

            id = R.id.accept_button;
            Button acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new FragmentDetectUserCityBinding((LinearLayout) rootView, backButton, partText, cityEdit, cityLoadingView, cityButton, acceptButton);
        }
        // Reached only via a break, so id names a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
