/*
 * Binds the detected-city prompt: a LinearLayout root, also exposed as container, holding a title,
 * an inner city container and the city name text. inflate inflates detached, attaches when asked
 * and passes the root to bind. bind casts the root, then finds title_text, city_container and
 * city_name_text in that order. The first missing id is named in a NullPointerException, and no
 * binding is returned.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvDetectedUserCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, taken from the cast root in bind.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * A nested LinearLayout found by id under the root, separate from container.
     */
    @NonNull
    public final LinearLayout cityContainer;

    @NonNull
    public final AppCompatTextView cityNameText;

    /**
     * Public constructor that takes its arguments as given. A caller building it directly must
     * pass the root twice to match what bind does.
     */
    public RvDetectedUserCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull AppCompatTextView titleText, @NonNull LinearLayout cityContainer, @NonNull AppCompatTextView cityNameText) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.cityContainer = cityContainer;
        this.cityNameText = cityNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvDetectedUserCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvDetectedUserCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_detected_user_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvDetectedUserCityBinding bind(@NonNull View rootView) {
        int id;
        // If city_container is missing, the chain breaks with id still set to city_container.
        // city_name_text is then never searched, and the error names the container.
        missingId: {
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.city_container;
            LinearLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
            if (cityContainer == null) {
                break missingId;
            }

            id = R.id.city_name_text;
            AppCompatTextView cityNameText = ViewBindings.findChildViewById(rootView, id);
            if (cityNameText == null) {
                break missingId;
            }

            return new RvDetectedUserCityBinding((LinearLayout) rootView, container, titleText, cityContainer, cityNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
