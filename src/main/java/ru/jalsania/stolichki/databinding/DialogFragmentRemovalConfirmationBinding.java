/*
 * View binding for the dialog_fragment_removal_confirmation layout. inflate expands it and calls
 * bind. bind finds the body and title text views and then assigns the root to the new binding,
 * since the constructor takes only the two text views.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class DialogFragmentRemovalConfirmationBinding implements ViewBinding {

    public final AppCompatTextView bodyText;

    public final AppCompatTextView titleText;

    public DialogFragmentRemovalConfirmationBinding(@NonNull AppCompatTextView bodyText,
                                                    @NonNull AppCompatTextView titleText) {
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    /**
     * Assigned only inside bind. Instances made with the public constructor keep it null, so
     * getRoot returns null for them.
     */
    private View rootView;


    @Override
    public View getRoot() {
        return rootView;
    }


    /**
     * There is no null check. Passing a null parent with attachToParent true makes addView throw.
     */
    public static DialogFragmentRemovalConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_removal_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static DialogFragmentRemovalConfirmationBinding bind(View rootView) {
        int id;
        // The body text is tried first. A break leaves id at the failed ID, and that ID's resource
        // name goes into the exception.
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
            DialogFragmentRemovalConfirmationBinding binding = new DialogFragmentRemovalConfirmationBinding(bodyText, titleText);
            binding.rootView = rootView;
            // The root stays a plain View with no cast, so this binding accepts any root layout
            // type.
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
