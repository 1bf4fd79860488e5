/*
 * Binds an inflated logout dialog. bind finds the body and title text views by ID and pairs them
 * with the root cast to LinearLayout. The text fields carry no @NonNull, but bind only constructs
 * the binding after both lookups return non-null.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class DialogFragmentLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final AppCompatTextView bodyText;

    public final AppCompatTextView titleText;

    public DialogFragmentLogoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView bodyText,
                                       @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentLogoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id set to that view's ID, which becomes the resource
        // name in the exception. The body text is tried first.
        missingId: {
            id = R.id.body_text;
            AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new DialogFragmentLogoutBinding((LinearLayout) rootView, bodyText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
