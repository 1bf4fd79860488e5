/*
 * Binds a LinearLayout root to its title text, divider and city text, all found by id inside a
 * view that is already inflated. bind checks the three ids in order and builds the binding only
 * when each one resolves; otherwise it throws a NullPointerException with the resource name of the
 * first missing id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FragmentUserCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as a plain View, so callers get only the generic View methods on the divider.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView cityText;

    public FragmentUserCityBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull View divider, @NonNull TextView cityText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.cityText = cityText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserCityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.city_text;
            TextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a root of any other type fails with
            // a ClassCastException.
            return new FragmentUserCityBinding((LinearLayout) rootView, titleText, divider, cityText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
