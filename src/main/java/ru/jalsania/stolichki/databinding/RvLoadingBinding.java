/*
 * Holds the ConstraintLayout root and the progress bar of a loading row. It has no inflate or
 * bind, so the caller must find both views and pass them to the public constructor.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class RvLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    public RvLoadingBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ContentLoadingProgressBar contentLoadingProgressBar) {
        this.container = constraintLayout;
        this.progressBar = contentLoadingProgressBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return container;
    }
}
