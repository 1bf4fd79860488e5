/*
 * Wraps a root view and the internetConnectionButton found under it. The root is kept as a plain
 * View with no cast, so bind accepts a root of any view type.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class LayoutNotInternetConnectionBinding implements ViewBinding {
    public final View rootView;
    public final AppCompatButton internetConnectionButton;

    /**
     * The constructor is public, so code can also build an instance without any lookup.
     */
    public LayoutNotInternetConnectionBinding(View rootView, AppCompatButton internetConnectionButton) {
        this.rootView = rootView;
        this.internetConnectionButton = internetConnectionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotInternetConnectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.internetConnectionButton;
            AppCompatButton internetConnectionButton = ViewBindings.findChildViewById(rootView, id);
            // A missing button jumps to the throw below, whose message names the
            // internetConnectionButton id.
            if (internetConnectionButton == null) break missingId;
            return new LayoutNotInternetConnectionBinding(rootView, internetConnectionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
