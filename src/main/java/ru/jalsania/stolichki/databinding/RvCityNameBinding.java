/*
 * Binds a city name row: a LinearLayout root, also exposed as container, and one name text view.
 * The inflate overloads inflate the layout without attaching, add it to parent on request and pass
 * it to bind. bind casts the root, looks up name_text, and throws NullPointerException naming that
 * id if it is absent.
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

public final class RvCityNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root view; bind passes the same object here and to rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView nameText;

    public RvCityNameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull AppCompatTextView nameText) {
        this.rootView = rootView;
        this.container = container;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvCityNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvCityNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps bind working on the row itself; attaching is done separately,
        // and only when requested.
        View root = inflater.inflate(R.layout.rv_city_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvCityNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container comes from the cast root, not from an id lookup, so name_text is the
            // only view whose absence is reported.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.name_text;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            return new RvCityNameBinding((LinearLayout) rootView, container, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
