/*
 * Binds the rv_simple_button_item layout, a ConstraintLayout root with one label text. inflate
 * creates and optionally attaches the root, then bind looks up label_text. bind throws a
 * NullPointerException carrying that id's resource name if the label is absent.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RvSimpleButtonItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView labelText;

    public RvSimpleButtonItemBinding(ConstraintLayout root, AppCompatTextView labelText) {
        this.root = root;
        this.labelText = labelText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RvSimpleButtonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent only supplies layout params; attaching is the separate addView
        // step below.
        View root = inflater.inflate(R.layout.rv_simple_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RvSimpleButtonItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.label_text;
            // The single lookup still goes through the labelled block, so a failure reaches the
            // same shared throw.
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // The root cast comes after the lookup, so a missing label is reported before any type
            // mismatch.
            return new RvSimpleButtonItemBinding((ConstraintLayout) rootView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
