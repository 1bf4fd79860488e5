/*
 * View binding for the dialog_fragment_product_type layout: a title and two option text views.
 * inflate expands the layout and calls bind. bind finds the three views, builds the binding and
 * then assigns the root, since the constructor does not take it.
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

public final class DialogFragmentProductTypeBinding implements ViewBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView firstOptionText;

    public final AppCompatTextView secondOptionText;

    public DialogFragmentProductTypeBinding(@NonNull AppCompatTextView titleText,
                                            @NonNull AppCompatTextView firstOptionText,
                                            @NonNull AppCompatTextView secondOptionText) {
        this.firstOptionText = firstOptionText;
        this.secondOptionText = secondOptionText;
        this.titleText = titleText;
    }

    /**
     * Non-final and written only by bind. A binding made through the public constructor returns
     * null from getRoot.
     */
    private View rootView;


    @Override
    public View getRoot() {
        return rootView;
    }


    /**
     * There is no null check on parent. With attachToParent true, a null parent makes addView
     * throw.
     */
    public static DialogFragmentProductTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_product_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    public static DialogFragmentProductTypeBinding bind(View rootView) {
        int id;
        // Lookups run title, first option, second option. A break leaves id at the ID that failed,
        // and the exception reports that ID's resource name.
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.first_option_text;
            AppCompatTextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionText == null) {
                break missingId;
            }
            id = R.id.second_option_text;
            AppCompatTextView secondOptionText = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionText == null) {
                break missingId;
            }
            // The constructor takes title first, and all three arguments share one type, so the
            // order here decides which view each field holds.
            DialogFragmentProductTypeBinding binding = new DialogFragmentProductTypeBinding(titleText, firstOptionText, secondOptionText);
            binding.rootView = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
