/*
 * Binds an inflated dialog holding body, title and version text views. bind finds each by ID and
 * wraps them with the root cast to LinearLayout. There is no inflate method here, and the
 * constructor is public.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class DialogFragmentUpdateVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView versionText;

    public DialogFragmentUpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView bodyText, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView versionText) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentUpdateVersionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run body, title, version. id holds the last ID tried, so the exception names the
        // first of these that is absent.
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

            id = R.id.version_text;
            AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // The three text views share a type, so the argument order must stay body, title,
            // version as in the constructor. Throws ClassCastException when the root is not a
            // LinearLayout.
            return new DialogFragmentUpdateVersionBinding((LinearLayout) rootView, bodyText, titleText, versionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
