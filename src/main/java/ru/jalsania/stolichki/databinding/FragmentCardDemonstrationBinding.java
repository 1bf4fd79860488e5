package ru.jalsania.stolichki.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.jalsania.stolichki.widget.LetterSpacingTextView;

/**
 * Holds the title, image, description and container views for one card demonstration. All four are
 * final and set once; titleText is the app's LetterSpacingTextView.
 */
public final class FragmentCardDemonstrationBinding implements ViewBinding {

    public final LetterSpacingTextView titleText;

    public final AppCompatImageView image;

    public final AppCompatTextView descriptionText;

    public final ConstraintLayout container;

    public FragmentCardDemonstrationBinding(LetterSpacingTextView titleText,
                                            AppCompatImageView image,
                                            AppCompatTextView descriptionText,
                                            ConstraintLayout container) {
        this.titleText = titleText;
        this.image = image;
        this.descriptionText = descriptionText;
        this.container = container;
    }

}
