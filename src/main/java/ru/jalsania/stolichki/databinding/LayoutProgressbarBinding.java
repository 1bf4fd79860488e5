package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * The root is typed as a plain View, so any view type can hold the progress bar.
 */
public final class LayoutProgressbarBinding implements ViewBinding {

    public final View rootView;

    public final ContentLoadingProgressBar progressBar;

    public LayoutProgressbarBinding(
            View rootView,
            ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }
}
