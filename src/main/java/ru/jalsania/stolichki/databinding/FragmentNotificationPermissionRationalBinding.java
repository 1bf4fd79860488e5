/*
 * Binds a LinearLayout root and its message text; bind needs message_text and otherwise throws a
 * NullPointerException with that id's resource name.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FragmentNotificationPermissionRationalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Public, so callers may build it from views they already hold; the annotations do not check
     * the arguments.
     */
    public FragmentNotificationPermissionRationalBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationPermissionRationalBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the block has one exit, which always leaves id on message_text.
        missingId: {
            id = R.id.message_text;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentNotificationPermissionRationalBinding((LinearLayout) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
