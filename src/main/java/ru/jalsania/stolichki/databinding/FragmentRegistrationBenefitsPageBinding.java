package ru.jalsania.stolichki.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentRegistrationBenefitsPageBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView benefitImage;
    public final AppCompatTextView benefitText;

    /**
     * The root layout is held as a field alongside its image and text, each set once and never
     * reassigned.
     */
    public FragmentRegistrationBenefitsPageBinding(
            ConstraintLayout rootLayout, ImageView benefitImage, AppCompatTextView benefitText) {
        this.rootLayout = rootLayout;
        this.benefitImage = benefitImage;
        this.benefitText = benefitText;
    }
}
