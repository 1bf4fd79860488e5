/*
 * Binds the tutorial_item layout, a ConstraintLayout root with an image and title and description
 * texts. The inflate overloads create the view and delegate to bind. bind looks up image_view,
 * title_text and description_text in that order and throws a NullPointerException naming the first
 * missing id. The root lives only in a private field exposed through getRoot.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class TutorialItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Public and unchecked, unlike bind; a caller using it directly must supply non-null views
     * itself.
     */
    public TutorialItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tutorial_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TutorialItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Checked last, so it is named only when both earlier views were found.
            id = R.id.description_text;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            return new TutorialItemBinding((ConstraintLayout) rootView, imageView, titleText, descriptionText);
        }
        // Reached only through a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
