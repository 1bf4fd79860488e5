/*
 * Binds the rv_search_history_item layout, a ConstraintLayout root with a delete image button and
 * a label text. inflate inflates against parent, attaches the root when asked, and passes it to
 * bind. bind finds delete_button and then label_text, and throws a NullPointerException naming the
 * first missing id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RvSearchHistoryItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton deleteButton;
    public final AppCompatTextView labelText;

    /**
     * Takes the root last, unlike the field order, so positional callers must pass the
     * ConstraintLayout as the third argument.
     */
    public RvSearchHistoryItemBinding(AppCompatImageButton deleteButton, AppCompatTextView labelText, ConstraintLayout root) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.labelText = labelText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static RvSearchHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_search_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvSearchHistoryItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.delete_button;
            AppCompatImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after both children are found.
            return new RvSearchHistoryItemBinding(deleteButton, labelText, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
