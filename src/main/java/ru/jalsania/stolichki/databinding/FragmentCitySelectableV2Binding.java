/*
 * Binds a LinearLayout root with a back image button, a title, a search input and a RecyclerView
 * list. bind resolves back_button, title_text, search_input and list in that order and passes
 * them, with the cast root, to the public constructor. The first missing view aborts with its
 * resource name.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FragmentCitySelectableV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final RecyclerView list;

    public FragmentCitySelectableV2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton backButton, @NonNull AppCompatTextView titleText, @NonNull AppCompatEditText searchInput, @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCitySelectableV2Binding bind(@NonNull View rootView) {
        int id;
        // Example: with back_button and title_text present but no search_input, the break leaves
        // id on search_input, and list is never searched.
        missingId: {
            id = R.id.back_button;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.search_input;
            // Must be an AppCompatEditText; another view class under search_input throws
            // ClassCastException here.
            AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentCitySelectableV2Binding((LinearLayout) rootView, backButton, titleText, searchInput, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
