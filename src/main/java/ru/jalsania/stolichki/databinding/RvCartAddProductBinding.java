/*
 * Wraps a ConstraintLayout root with a title text view and two image buttons. bind is the factory
 * declared here, and it requires six views under the root, checked in this order: titleView,
 * buttonOne, iconView, addLaterView, buttonTwo, addLaterLayout. It throws with the resource name
 * of the first one missing. The binding itself keeps the title and the two buttons.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import ru.jalsania.stolichki.R;


public final class RvCartAddProductBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatTextView titleView;

    public final AppCompatImageButton buttonOne;

    public final AppCompatImageButton buttonTwo;

    /**
     * The two buttons share a type, so swapping buttonOne and buttonTwo still compiles. bind
     * passes them in the declared order.
     */
    public RvCartAddProductBinding(
            ConstraintLayout rootView,
            AppCompatTextView titleView,
            AppCompatImageButton buttonOne,
            AppCompatImageButton buttonTwo) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RvCartAddProductBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.buttonOne;
            AppCompatImageButton buttonOne = ViewBindings.findChildViewById(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }

            // Each check breaks out before the next runs. So a layout without iconView fails here,
            // even when buttonTwo, searched later, is present.
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.addLaterView;
            AppCompatTextView addLaterView = ViewBindings.findChildViewById(rootView, id);
            if (addLaterView == null) {
                break missingId;
            }

            id = R.id.buttonTwo;
            AppCompatImageButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
            if (buttonTwo == null) {
                break missingId;
            }

            id = R.id.addLaterLayout;
            LinearLayout addLaterLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLaterLayout == null) {
                break missingId;
            }

            // The cast fails with ClassCastException for a root that is not a ConstraintLayout.
            return new RvCartAddProductBinding((ConstraintLayout) rootView, titleView,
                    buttonOne, buttonTwo);
        }
        // For example, if titleView and buttonOne exist but addLaterView does not, id is
        // R.id.addLaterView and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
