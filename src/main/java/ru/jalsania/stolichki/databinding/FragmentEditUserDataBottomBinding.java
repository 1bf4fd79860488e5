/*
 * Holds direct references to the views of an edit-user-data bottom layout: an email field, a birth
 * date button with its text, a male and a female radio button, and an apply button. The caller
 * inflates the layout and passes its root to bind. bind finds each view by id in a fixed order and
 * hands them to the constructor. After that the object only stores them and returns the root from
 * getRoot. The first view that cannot be found ends bind with a NullPointerException that names
 * its resource id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FragmentEditUserDataBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final View birthDateButton;

    @NonNull
    public final TextView birthDateText;

    @NonNull
    public final RadioButton maleRadioButton;

    @NonNull
    public final RadioButton femaleRadioButton;

    @NonNull
    public final View applyButton;

    public FragmentEditUserDataBottomBinding(@NonNull LinearLayout rootView, @NonNull EditText emailInput,
                                             @NonNull View birthDateButton, @NonNull TextView birthDateText,
                                             @NonNull RadioButton maleRadioButton, @NonNull RadioButton femaleRadioButton,
                                             @NonNull View applyButton) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.birthDateButton = birthDateButton;
        this.birthDateText = birthDateText;
        this.maleRadioButton = maleRadioButton;
        this.femaleRadioButton = femaleRadioButton;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditUserDataBottomBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the view it
        // was looking for, and the two lines after the block report that id.
        missingId: {
            id = R.id.email_input;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.birth_date_button;
            View birthDateButton = ViewBindings.findChildViewById(rootView, id);
            if (birthDateButton == null) {
                break missingId;
            }

            id = R.id.birth_date_text;
            TextView birthDateText = ViewBindings.findChildViewById(rootView, id);
            if (birthDateText == null) {
                break missingId;
            }

            id = R.id.male_radio_button;
            RadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (maleRadioButton == null) {
                break missingId;
            }

            id = R.id.female_radio_button;
            RadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (femaleRadioButton == null) {
                break missingId;
            }

            id = R.id.apply_button;
            View applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root is not a LinearLayout, and because it runs last, a missing child is reported
            // before a wrong root type.
            return new FragmentEditUserDataBottomBinding((LinearLayout) rootView, emailInput, birthDateButton,
                    birthDateText, maleRadioButton, femaleRadioButton, applyButton);
        }
        // getResourceName gives the full package:type/entry form; only the first missing view in
        // lookup order is named, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
