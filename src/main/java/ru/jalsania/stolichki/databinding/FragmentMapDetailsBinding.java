/*
 * Binds a FrameLayout root and its single AppCompatButton; bind throws NullPointerException with
 * the button's resource name when the button is missing.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class FragmentMapDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public final AppCompatButton button;

    public FragmentMapDetailsBinding(@NonNull FrameLayout rootView, AppCompatButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapDetailsBinding bind(@NonNull View rootView) {
        // With one required view, a single if is enough to reach the error path.
        int id = R.id.button;
        AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentMapDetailsBinding((FrameLayout) rootView, button);
    }
}
