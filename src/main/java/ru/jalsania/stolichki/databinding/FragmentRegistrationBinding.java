/*
 * Gives the registration screen typed access to its intro text, phone input, two agreement check
 * boxes, policy text, next button and animated progress view. Only bind builds it from a layout,
 * so the caller inflates the layout and passes its root in. bind checks the seven views in order
 * and throws, naming the first id that is absent.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import ru.jalsania.stolichki.R;

public final class FragmentRegistrationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textViewMainInfo;

    /**
     * The phone entry field; this binding only holds it and neither reads nor validates its text.
     */
    @NonNull
    public final AppCompatEditText editTextAuthPhone;

    /**
     * The two agreement boxes are separate views. Nothing here ties their checked states to
     * buttonNext, so any such rule lives with the caller.
     */
    @NonNull
    public final CheckBox checkBoxPersonalDataAgreement;

    @NonNull
    public final CheckBox checkBoxPrivacyPolicyAgreement;

    @NonNull
    public final AppCompatTextView textViewPolicyAgreement;

    @NonNull
    public final Button buttonNext;

    /**
     * Named progressBar but typed as a LottieAnimationView, so callers drive it through Lottie's
     * API rather than ProgressBar's.
     */
    @NonNull
    public final LottieAnimationView progressBar;

    public FragmentRegistrationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textViewMainInfo, @NonNull AppCompatEditText editTextAuthPhone, @NonNull CheckBox checkBoxPersonalDataAgreement, @NonNull CheckBox checkBoxPrivacyPolicyAgreement, @NonNull AppCompatTextView textViewPolicyAgreement, @NonNull Button buttonNext, @NonNull LottieAnimationView progressBar) {
        this.rootView = rootView;
        this.textViewMainInfo = textViewMainInfo;
        this.editTextAuthPhone = editTextAuthPhone;
        this.checkBoxPersonalDataAgreement = checkBoxPersonalDataAgreement;
        this.checkBoxPrivacyPolicyAgreement = checkBoxPrivacyPolicyAgreement;
        this.textViewPolicyAgreement = textViewPolicyAgreement;
        this.buttonNext = buttonNext;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out here with id left on that view. For example, if the
        // privacy-policy box is absent, the message names check_box_privacy_policy_agreement even
        // though later views were never searched.
        missingId: {
            id = R.id.text_view_main_info;
            AppCompatTextView textViewMainInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewMainInfo == null) {
                break missingId;
            }

            id = R.id.edit_text_auth_phone;
            AppCompatEditText editTextAuthPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextAuthPhone == null) {
                break missingId;
            }

            id = R.id.check_box_personal_data_agreement;
            CheckBox checkBoxPersonalDataAgreement = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxPersonalDataAgreement == null) {
                break missingId;
            }

            id = R.id.check_box_privacy_policy_agreement;
            CheckBox checkBoxPrivacyPolicyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxPrivacyPolicyAgreement == null) {
                break missingId;
            }

            id = R.id.text_view_policy_agreement;
            AppCompatTextView textViewPolicyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (textViewPolicyAgreement == null) {
                break missingId;
            }

            id = R.id.button_next;
            Button buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root throws
            // ClassCastException.
            return new FragmentRegistrationBinding((LinearLayout) rootView, textViewMainInfo, editTextAuthPhone, checkBoxPersonalDataAgreement, checkBoxPrivacyPolicyAgreement, textViewPolicyAgreement, buttonNext, progressBar);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
