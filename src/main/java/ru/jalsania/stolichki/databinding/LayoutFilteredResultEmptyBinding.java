/*
 * Binds the layout_filtered_result_empty layout, a ConstraintLayout root holding a single
 * AppCompatTextView. inflate builds the view tree and always ends in bind, which throws a
 * NullPointerException naming text_view if that child is missing.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class LayoutFilteredResultEmptyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    public LayoutFilteredResultEmptyBinding(@NonNull final ConstraintLayout rootView,
                                            @NonNull final AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * There is no one-argument overload here, so callers always pass a parent and the attach flag.
     * With attachToParent true the parent must not be null, because addView is called on it.
     */
    public static LayoutFilteredResultEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filtered_result_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static LayoutFilteredResultEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // This cast succeeds only if the root is a ConstraintLayout.
            return new LayoutFilteredResultEmptyBinding((ConstraintLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
