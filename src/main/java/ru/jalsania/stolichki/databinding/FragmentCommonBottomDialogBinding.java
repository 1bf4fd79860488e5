/*
 * Maps the common bottom dialog layout's four views to fields through bind, which the caller
 * invokes on an already inflated root. Lookups run title, message, positive button, then negative
 * button. The first missing one aborts with a NullPointerException naming its ID; otherwise the
 * root is cast to LinearLayout and all four views are stored.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_common_bottom_dialog: title, message and the two answer buttons.
 */
public final class FragmentCommonBottomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final AppCompatButton negativeButton;

    /**
     * The constructor keeps references only and does not inflate, look up or check anything. Both
     * buttons share a type, so the argument order alone decides which is positive and which
     * negative.
     */
    public FragmentCommonBottomDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView message, @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton negativeButton) {
        this.rootView = rootView;
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommonBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search keeps the failing ID available after the block. For
        // example, a layout lacking negative_button gets through three lookups and throws with
        // negative_button's resource name.
        missingId: {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.message;
            AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.positive_button;
            AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.negative_button;
            AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            // ClassCastException follows if the root given to bind is not a LinearLayout.
            return new FragmentCommonBottomDialogBinding((LinearLayout) rootView, title, message, positiveButton, negativeButton);
        }
        // Reachable only by a break, so id is always the ID just searched and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
