/*
 * Binds the call feedback layout's two option views, yes and no, to an inflated root LinearLayout.
 * Both options use the app's drawable text view type. bind finds them, and the public fields
 * expose them along with the root.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

import ru.jalsania.stolichki.widget.textview.drawable.TextViewDrawable;

public final class FragmentPhoneCallFeedBackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextViewDrawable yesOption;
    public final TextViewDrawable noOption;

    public FragmentPhoneCallFeedBackBinding(LinearLayout rootView,
            TextViewDrawable yesOption, TextViewDrawable noOption) {
        this.rootView = rootView;
        this.yesOption = yesOption;
        this.noOption = noOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhoneCallFeedBackBinding bind(@NonNull View rootView) {
        // If yesOption is absent, the second lookup never runs and the message names yesOption. If
        // only noOption is absent, id has moved on and the message names noOption.
        int id = R.id.yesOption;
        TextViewDrawable yesOption = ViewBindings.findChildViewById(rootView, id);
        if (yesOption != null) {
            id = R.id.noOption;
            TextViewDrawable noOption = ViewBindings.findChildViewById(rootView, id);
            if (noOption != null) {
                // A root of any class other than LinearLayout fails at this cast.
                return new FragmentPhoneCallFeedBackBinding((LinearLayout) rootView, yesOption, noOption);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
