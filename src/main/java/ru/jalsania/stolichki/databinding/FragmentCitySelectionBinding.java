/*
 * Wraps the city selection screen's views in typed fields. There is no inflate method: a caller
 * inflates the layout itself and passes the root to bind. bind looks up each required ID in field
 * order and stops at the first one that is missing, throwing a NullPointerException with its name.
 * When all lookups succeed, it casts the root and calls the constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

public final class FragmentCitySelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final Button button;

    /**
     * The constructor is public and stores the views as passed with no checks, so it can also be
     * called directly with views obtained elsewhere, skipping bind's lookups.
     */
    public FragmentCitySelectionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText, @NonNull LinearLayout layout, @NonNull RecyclerView recyclerView, @NonNull LoadingView loadingView, @NonNull Button button) {
        this.rootView = rootView;
        this.editText = editText;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCitySelectionBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, on break, it still names the view that was
        // not found. If both recycler_view and button are missing, only recycler_view is reported,
        // because the block exits at the first failure.
        missingId: {
            id = R.id.edit_text;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The cast assumes the root passed to bind is a LinearLayout.
            return new FragmentCitySelectionBinding((LinearLayout) rootView, editText, layout, recyclerView, loadingView, button);
        }
        // Builds the message from the resource name of the failed ID and throws
        // NullPointerException, so callers get a named view rather than a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
