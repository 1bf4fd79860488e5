/*
 * Pairs any root view with the ContentLoadingProgressBar found beneath it. bind does the single
 * lookup and throws if the bar is absent.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class LayoutProgressbarBinding implements ViewBinding {

    public final View rootView;

    public final ContentLoadingProgressBar progressBar;

    public LayoutProgressbarBinding(
            View rootView,
            ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressbarBinding bind(@NonNull View rootView) {
        // The root stays a plain View, so no cast is made and a root of any type is accepted. A
        // missing bar throws with the resource name of progress_bar.
        ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progress_bar)));
        }
        return new LayoutProgressbarBinding(rootView, progressBar);
    }
}
