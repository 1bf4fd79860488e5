/*
 * Binds an already inflated dialog view. bind finds the primary and secondary buttons by ID under
 * the given root and wraps them with that root cast to LinearLayout. This class has no inflate, so
 * the layout must be inflated before bind is called. The public constructor also allows building a
 * binding from views already in hand.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class DialogFragmentAuthRequireBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    public DialogFragmentAuthRequireBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentAuthRequireBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it names the missing button. The primary
        // button is checked first, so it is the one reported when both are absent.
        missingId: {
            id = R.id.primary_button;
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogFragmentAuthRequireBinding((LinearLayout) rootView, primaryButton, secondaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
