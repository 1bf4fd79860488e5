package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Gives typed access to six views of the drum-number layout. Its bind method also demands three
 * card views that it does not keep.
 */
public final class DialogFragmentDrumNumberBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final NumberPicker pickerHours;

    @NonNull
    public final NumberPicker pickerMinutes;

    @NonNull
    public final AppCompatTextView unitLabel;

    /**
     * label and unitLabel share a type, and so do pickerHours and pickerMinutes, so only argument
     * position keeps each pair apart. Nothing here checks for null.
     */
    public DialogFragmentDrumNumberBinding(@NonNull AppCompatTextView label,
            @NonNull ImageView icon,
            @NonNull AppCompatEditText input,
            @NonNull NumberPicker pickerHours,
            @NonNull NumberPicker pickerMinutes,
            @NonNull AppCompatTextView unitLabel) {
        this.label = label;
        this.icon = icon;
        this.input = input;
        this.pickerHours = pickerHours;
        this.pickerMinutes = pickerMinutes;
        this.unitLabel = unitLabel;
    }

    // This binding keeps no root view.
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public static DialogFragmentDrumNumberBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before testing, so a break reports exactly the first
        // view that is missing.
        missingId: {
            id = 2131362564;
            // findChildViewById searches the children of rootView, not rootView itself. A root
            // that is not a ViewGroup fails at this first lookup.
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The three CardViews are only checked for presence. A layout without them fails to
            // bind even though the binding never exposes them.
            id = 2131362565;
            CardView leftTopCardView = ViewBindings.findChildViewById(rootView, id);
            if (leftTopCardView == null) {
                break missingId;
            }

            id = 2131362566;
            CardView middleCardView = ViewBindings.findChildViewById(rootView, id);
            if (middleCardView == null) {
                break missingId;
            }

            id = 2131362956;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131363126;
            CardView rightBottomCardView = ViewBindings.findChildViewById(rootView, id);
            if (rightBottomCardView == null) {
                break missingId;
            }

            id = 2131363208;
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = 2131363425;
            NumberPicker pickerHours = ViewBindings.findChildViewById(rootView, id);
            if (pickerHours == null) {
                break missingId;
            }

            id = 2131363426;
            NumberPicker pickerMinutes = ViewBindings.findChildViewById(rootView, id);
            if (pickerMinutes == null) {
                break missingId;
            }

            id = 2131364232;
            AppCompatTextView unitLabel = ViewBindings.findChildViewById(rootView, id);
            if (unitLabel == null) {
                break missingId;
            }

            // The layout root has to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new DialogFragmentDrumNumberBinding(label, icon,
                    input, pickerHours, pickerMinutes, unitLabel);
        }
        // getResourceName turns the failed id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
