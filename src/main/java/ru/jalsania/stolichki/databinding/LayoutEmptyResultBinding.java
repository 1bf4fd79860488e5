/*
 * Binds a ConstraintLayout root to a message text and a title text found by id under it. bind
 * looks up textMessage first and textTitle second, and throws a NullPointerException with the name
 * of whichever id fails first.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.stolichki.R;

public final class LayoutEmptyResultBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Takes the message before the title, in the order bind finds them. Both arguments have the
     * same type, so swapping them would compile but bind the wrong views.
     */
    public LayoutEmptyResultBinding(@NonNull final ConstraintLayout rootView,
                                    @NonNull final AppCompatTextView messageText,
                                    @NonNull final AppCompatTextView titleText) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyResultBinding bind(@NonNull final View rootView) {
        int id = R.id.textMessage;
        final AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText != null) {
            id = R.id.textTitle;
            final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                return new LayoutEmptyResultBinding((ConstraintLayout) rootView, messageText, titleText);
            }
        }
        // With textMessage present but textTitle absent, id was advanced to R.id.textTitle, so
        // that name appears in the message.
        final String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
