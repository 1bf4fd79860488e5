/*
 * Binds a ConstraintLayout root with a LetterSpacingTextView title, an image and a description
 * text. bind looks the three up in that order and uses the root itself as container, so rootView
 * and container point to one object. Only rootView carries @NonNull.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LetterSpacingTextView;

public final class FragmentCardDemonstrationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unannotated. bind passes it only after checking it is not null, while callers of the public
     * constructor may pass any value.
     */
    public final LetterSpacingTextView titleText;

    public final AppCompatImageView image;

    public final AppCompatTextView descriptionText;

    /**
     * The same object as rootView when built by bind; it exposes the root under a second name
     * through a public field.
     */
    public final ConstraintLayout container;

    public FragmentCardDemonstrationBinding(@NonNull ConstraintLayout rootView,
                                            LetterSpacingTextView titleText,
                                            AppCompatImageView image,
                                            AppCompatTextView descriptionText,
                                            ConstraintLayout container) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.image = image;
        this.descriptionText = descriptionText;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardDemonstrationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run title, then image, then description; the first one that fails sets the
            // name in the message.
            id = R.id.title_text;
            LetterSpacingTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.description_text;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // A single cast serves both the root and the container, so a root that is not a
            // ConstraintLayout fails here with ClassCastException before the constructor runs.
            ConstraintLayout container = (ConstraintLayout) rootView;
            return new FragmentCardDemonstrationBinding(container, titleText, image, descriptionText, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
