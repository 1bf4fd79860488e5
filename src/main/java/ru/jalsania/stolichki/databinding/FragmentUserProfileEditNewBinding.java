/*
 * Gives the profile-edit screen typed access to twenty-three child views and its FrameLayout root.
 * inflate builds the tree from fragment_user_profile_edit_new and hands it to bind. bind finds
 * each child by id in a fixed order, throws an exception naming the first one absent, and
 * otherwise feeds them all to the private constructor. The instance is a plain holder of final
 * references set once. All checking happens in bind, so no field is null on an object that exists.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FragmentUserProfileEditNewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatEditText surnameEdit;

    @NonNull
    public final AppCompatEditText firstNameEdit;

    @NonNull
    public final AppCompatEditText secondNameEdit;

    @NonNull
    public final AppCompatTextView genderValue;

    @NonNull
    public final AppCompatImageView genderIcon;

    @NonNull
    public final AppCompatTextView birthdayValue;

    @NonNull
    public final AppCompatImageView birthdayIcon;

    @NonNull
    public final AppCompatTextView phoneValue;

    @NonNull
    public final AppCompatEditText emailEdit;

    @NonNull
    public final AppCompatTextView emailConfirmButton;

    @NonNull
    public final AppCompatTextView emailError;

    @NonNull
    public final AppCompatCheckBox emailAdCheckBox;

    @NonNull
    public final AppCompatTextView emailAdLabel;

    @NonNull
    public final AppCompatCheckBox smsAdCheckBox;

    @NonNull
    public final AppCompatTextView smsAdLabel;

    @NonNull
    public final AppCompatCheckBox pushAdCheckBox;

    @NonNull
    public final AppCompatTextView pushAdLabel;

    @NonNull
    public final AppCompatCheckBox systemNotificationsCheckBox;

    @NonNull
    public final AppCompatTextView systemNotificationsLabel;

    @NonNull
    public final AppCompatTextView deleteProfileButton;

    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final ProgressBar userProfileProgressBar;

    /**
     * Argument order must match the call in bind exactly. There are ten AppCompatTextView, four
     * AppCompatEditText, four AppCompatCheckBox and three AppCompatImageView parameters, so
     * swapping two of the same type would still compile but point fields at the wrong views.
     */
    private FragmentUserProfileEditNewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText surnameEdit, @NonNull AppCompatEditText firstNameEdit, @NonNull AppCompatEditText secondNameEdit, @NonNull AppCompatTextView genderValue, @NonNull AppCompatImageView genderIcon, @NonNull AppCompatTextView birthdayValue, @NonNull AppCompatImageView birthdayIcon, @NonNull AppCompatTextView phoneValue, @NonNull AppCompatEditText emailEdit, @NonNull AppCompatTextView emailConfirmButton, @NonNull AppCompatTextView emailError, @NonNull AppCompatCheckBox emailAdCheckBox, @NonNull AppCompatTextView emailAdLabel, @NonNull AppCompatCheckBox smsAdCheckBox, @NonNull AppCompatTextView smsAdLabel, @NonNull AppCompatCheckBox pushAdCheckBox, @NonNull AppCompatTextView pushAdLabel, @NonNull AppCompatCheckBox systemNotificationsCheckBox, @NonNull AppCompatTextView systemNotificationsLabel, @NonNull AppCompatTextView deleteProfileButton, @NonNull AppCompatButton saveButton, @NonNull ProgressBar userProfileProgressBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.surnameEdit = surnameEdit;
        this.firstNameEdit = firstNameEdit;
        this.secondNameEdit = secondNameEdit;
        this.genderValue = genderValue;
        this.genderIcon = genderIcon;
        this.birthdayValue = birthdayValue;
        this.birthdayIcon = birthdayIcon;
        this.phoneValue = phoneValue;
        this.emailEdit = emailEdit;
        this.emailConfirmButton = emailConfirmButton;
        this.emailError = emailError;
        this.emailAdCheckBox = emailAdCheckBox;
        this.emailAdLabel = emailAdLabel;
        this.smsAdCheckBox = smsAdCheckBox;
        this.smsAdLabel = smsAdLabel;
        this.pushAdCheckBox = pushAdCheckBox;
        this.pushAdLabel = pushAdLabel;
        this.systemNotificationsCheckBox = systemNotificationsCheckBox;
        this.systemNotificationsLabel = systemNotificationsLabel;
        this.deleteProfileButton = deleteProfileButton;
        this.saveButton = saveButton;
        this.userProfileProgressBar = userProfileProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserProfileEditNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching. The parent, if any,
        // still supplies LayoutParams for the root, and LayoutInflater returns the inflated view
        // itself rather than the parent, which is what bind needs. Because attaching happens
        // afterwards through addView, attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_profile_edit_new, parent, false);
        if (attachToParent) {
            // This runs before bind, so a view that later fails binding has already been added to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserProfileEditNewBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched; it is read only after a break, when it names the
        // view that is missing.
        int id;
        // Any null lookup jumps past the return to the error code after this block, carrying the
        // id set just before that lookup.
        missingId: {
            // The order of these lookups decides which id is reported when several views are
            // absent. With both back_button and save_button missing, only back_button is named,
            // because the block is left before save_button is searched.
            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.surname_edit;
            AppCompatEditText surnameEdit = ViewBindings.findChildViewById(rootView, id);
            if (surnameEdit == null) {
                break missingId;
            }

            id = R.id.first_name_edit;
            AppCompatEditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEdit == null) {
                break missingId;
            }

            id = R.id.second_name_edit;
            AppCompatEditText secondNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (secondNameEdit == null) {
                break missingId;
            }

            id = R.id.gender_value;
            AppCompatTextView genderValue = ViewBindings.findChildViewById(rootView, id);
            if (genderValue == null) {
                break missingId;
            }

            id = R.id.gender_icon;
            AppCompatImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
            if (genderIcon == null) {
                break missingId;
            }

            id = R.id.birthday_value;
            AppCompatTextView birthdayValue = ViewBindings.findChildViewById(rootView, id);
            if (birthdayValue == null) {
                break missingId;
            }

            id = R.id.birthday_icon;
            AppCompatImageView birthdayIcon = ViewBindings.findChildViewById(rootView, id);
            if (birthdayIcon == null) {
                break missingId;
            }

            id = R.id.phone_value;
            AppCompatTextView phoneValue = ViewBindings.findChildViewById(rootView, id);
            if (phoneValue == null) {
                break missingId;
            }

            // Each step has the same shape: set id, search under rootView for it, and leave the
            // block on null. The typed local makes the generic lookup cast its result, so a view
            // of another class under this id throws ClassCastException instead of taking the
            // break.
            id = R.id.email_edit;
            AppCompatEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
            if (emailEdit == null) {
                break missingId;
            }

            id = R.id.email_confirm_button;
            AppCompatTextView emailConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (emailConfirmButton == null) {
                break missingId;
            }

            id = R.id.email_error;
            AppCompatTextView emailError = ViewBindings.findChildViewById(rootView, id);
            if (emailError == null) {
                break missingId;
            }

            id = R.id.email_ad_check_box;
            AppCompatCheckBox emailAdCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (emailAdCheckBox == null) {
                break missingId;
            }

            id = R.id.email_ad_label;
            AppCompatTextView emailAdLabel = ViewBindings.findChildViewById(rootView, id);
            if (emailAdLabel == null) {
                break missingId;
            }

            id = R.id.sms_ad_check_box;
            AppCompatCheckBox smsAdCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (smsAdCheckBox == null) {
                break missingId;
            }

            id = R.id.sms_ad_label;
            AppCompatTextView smsAdLabel = ViewBindings.findChildViewById(rootView, id);
            if (smsAdLabel == null) {
                break missingId;
            }

            id = R.id.push_ad_check_box;
            AppCompatCheckBox pushAdCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (pushAdCheckBox == null) {
                break missingId;
            }

            id = R.id.push_ad_label;
            AppCompatTextView pushAdLabel = ViewBindings.findChildViewById(rootView, id);
            if (pushAdLabel == null) {
                break missingId;
            }

            id = R.id.system_notifications_check_box;
            AppCompatCheckBox systemNotificationsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (systemNotificationsCheckBox == null) {
                break missingId;
            }

            id = R.id.system_notifications_label;
            AppCompatTextView systemNotificationsLabel = ViewBindings.findChildViewById(rootView, id);
            if (systemNotificationsLabel == null) {
                break missingId;
            }

            id = R.id.delete_profile_button;
            AppCompatTextView deleteProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteProfileButton == null) {
                break missingId;
            }

            id = R.id.save_button;
            AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // This is the last lookup; getting past it means all twenty-three children were found.
            id = R.id.user_profile_progress_bar;
            ProgressBar userProfileProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (userProfileProgressBar == null) {
                break missingId;
            }

            // The root cast to FrameLayout is the one step no lookup guards, and it throws
            // ClassCastException for any other root type.
            return new FragmentUserProfileEditNewBinding((FrameLayout) rootView, backButton, surnameEdit, firstNameEdit, secondNameEdit, genderValue, genderIcon, birthdayValue, birthdayIcon, phoneValue, emailEdit, emailConfirmButton, emailError, emailAdCheckBox, emailAdLabel, smsAdCheckBox, smsAdLabel, pushAdCheckBox, pushAdLabel, systemNotificationsCheckBox, systemNotificationsLabel, deleteProfileButton, saveButton, userProfileProgressBar);
        }
        // This is reached only through a break. Example: with email_error absent, id is
        // R.id.email_error here and the resolved name ends in id/email_error.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing from the factory means a caller never receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
