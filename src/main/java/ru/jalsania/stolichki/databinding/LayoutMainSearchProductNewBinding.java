/*
 * Binds a ConstraintLayout root to three image buttons and a LinearLayout container, after bind
 * has confirmed that six child ids all resolve under the root. bind tests the ids through nested
 * ifs, entering each one only when the previous view was found. It throws a NullPointerException
 * naming the first id that has no view. Two of the six, the search icon and the search text, are
 * checked for presence but not kept in the binding.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class LayoutMainSearchProductNewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton firstButton;

    @NonNull
    public final AppCompatImageButton secondButton;

    @NonNull
    public final AppCompatImageButton thirdButton;

    @NonNull
    public final LinearLayout container;

    public LayoutMainSearchProductNewBinding(@NonNull final ConstraintLayout rootView,
                                             @NonNull final AppCompatImageButton firstButton,
                                             @NonNull final AppCompatImageButton secondButton,
                                             @NonNull final AppCompatImageButton thirdButton,
                                             @NonNull final LinearLayout container) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainSearchProductNewBinding bind(@NonNull final View rootView) {
        // Lookup order is firstButton, secondButton, search_icon, textViewSearch, thirdButton,
        // toolbarContainer, which differs from the constructor's argument order.
        int id = R.id.firstButton;
        final AppCompatImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = R.id.secondButton;
            final AppCompatImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = R.id.search_icon;
                // The view found at search_icon is an AppCompatImageView used only for this null
                // check.
                final AppCompatImageView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.textViewSearch;
                    final AppCompatTextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
                    if (textViewSearch != null) {
                        id = R.id.thirdButton;
                        final AppCompatImageButton thirdButton = ViewBindings.findChildViewById(rootView, id);
                        if (thirdButton != null) {
                            id = R.id.toolbarContainer;
                            // Stored in the binding's container field.
                            final LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarContainer != null) {
                                return new LayoutMainSearchProductNewBinding(
                                        (ConstraintLayout) rootView,
                                        firstButton,
                                        secondButton,
                                        thirdButton,
                                        toolbarContainer
                                );
                            }
                        }
                    }
                }
            }
        }
        // Each id is set only after the previous view was found, so here it names the lookup that
        // failed. With the first four views present and thirdButton absent, for example, the
        // message carries the name of R.id.thirdButton.
        final String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
