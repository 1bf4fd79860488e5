/*
 * Binds the rv_wrong_filters layout, a ConstraintLayout root with one message text. inflate
 * creates the view, optionally attaches it, and calls bind. bind looks up message_text and throws
 * a NullPointerException naming that id if it is absent.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvWrongFiltersBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView messageText;

    /**
     * Stores its arguments unchecked; bind supplies the non-null message view.
     */
    public RvWrongFiltersBinding(ConstraintLayout root, AppCompatTextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }


    public static RvWrongFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_wrong_filters, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static RvWrongFiltersBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.message_text;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // The cast runs only after message_text is found.
            return new RvWrongFiltersBinding((ConstraintLayout) rootView, messageText);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
