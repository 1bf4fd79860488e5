/*
 * Binds a LinearLayout root and its preview AppCompatTextView, after bind has confirmed that an
 * image view, the text and an arrow image each exist under the root. bind reports the first id
 * that resolves to no view by name in a NullPointerException.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class LayoutCityPreviewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    public LayoutCityPreviewBinding(@NonNull final LinearLayout rootView,
                                    @NonNull final AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCityPreviewBinding bind(@NonNull final View rootView) {
        // Lookups run imageView, city_preview_text, city_preview_arrow in that order; the two
        // image views are only checked for presence and are not stored.
        int id = R.id.imageView;
        final AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.city_preview_text;
            final AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.city_preview_arrow;
                final AppCompatImageView view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    return new LayoutCityPreviewBinding((LinearLayout) rootView, textView);
                }
            }
        }
        // If the first image exists but the text does not, id is R.id.city_preview_text at this
        // point and its name goes into the message.
        final String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
