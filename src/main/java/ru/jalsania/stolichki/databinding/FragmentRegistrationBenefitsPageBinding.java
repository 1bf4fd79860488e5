/*
 * Binds one benefits page. inflate creates the page layout, optionally adds it to a parent, and
 * passes the root to bind. bind requires an image and a text and returns them with the root
 * ConstraintLayout. The fields and the constructor are public.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class FragmentRegistrationBenefitsPageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView benefitImage;
    public final AppCompatTextView benefitText;

    public FragmentRegistrationBenefitsPageBinding(
            ConstraintLayout rootLayout, ImageView benefitImage, AppCompatTextView benefitText) {
        this.rootLayout = rootLayout;
        this.benefitImage = benefitImage;
        this.benefitText = benefitText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentRegistrationBenefitsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the page root, which bind expects. Attaching
        // happens afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_registration_benefits_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegistrationBenefitsPageBinding bind(@NonNull View rootView) {
        int id;
        // The image is checked before the text. If both are missing, id is still benefitImage when
        // the block is left.
        missingId:
        {
            id = R.id.benefitImage;
            ImageView benefitImage = ViewBindings.findChildViewById(rootView, id);
            if (benefitImage == null) break missingId;
            id = R.id.benefitText;
            AppCompatTextView benefitText = ViewBindings.findChildViewById(rootView, id);
            if (benefitText == null) break missingId;
            // Throws ClassCastException if the page root is not a ConstraintLayout.
            return new FragmentRegistrationBenefitsPageBinding((ConstraintLayout) rootView, benefitImage, benefitText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
