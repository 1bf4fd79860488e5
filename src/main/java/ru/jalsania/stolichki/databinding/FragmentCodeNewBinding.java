/*
 * Gives typed access to the views of the code entry screen. bind walks eight IDs in a fixed order
 * inside one labeled block. The first lookup that finds nothing breaks out, and the code after the
 * block turns the ID held at that moment into a NullPointerException carrying its resource name.
 * When all eight are found, the root is cast to LinearLayout and handed to the public constructor,
 * which callers may also invoke directly with views from elsewhere.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.TimerTextView;

public final class FragmentCodeNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatEditText codeEdit;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TimerTextView timer;

    @NonNull
    public final Button resendCallButton;

    @NonNull
    public final Button resendSmsButton;

    /**
     * No null or type checks happen here: views from bind are all non-null, but a direct caller
     * can pass anything that fits the types. resendCallButton and resendSmsButton are both Button,
     * and phoneText and errorText are both AppCompatTextView, so swapping either pair compiles and
     * silently mixes the fields up.
     */
    public FragmentCodeNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull AppCompatTextView phoneText, @NonNull AppCompatEditText codeEdit, @NonNull AppCompatTextView errorText, @NonNull ProgressBar progress, @NonNull TimerTextView timer, @NonNull Button resendCallButton, @NonNull Button resendSmsButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.phoneText = phoneText;
        this.codeEdit = codeEdit;
        this.errorText = errorText;
        this.progress = progress;
        this.timer = timer;
        this.resendCallButton = resendCallButton;
        this.resendSmsButton = resendSmsButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCodeNewBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id first and looks up second; that order is what lets the shared
        // error path below know which ID failed. Example: with only resend_sms_button absent,
        // seven lookups succeed, id ends as R.id.resend_sms_button, and the thrown message names
        // it.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.phone_text;
            AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.code_edit;
            AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
            if (codeEdit == null) {
                break missingId;
            }

            id = R.id.error_text;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.timer;
            // The lookup result is converted to TimerTextView by the assignment, so a view of an
            // unrelated class under this ID fails with ClassCastException rather than coming back
            // null.
            TimerTextView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.resend_call_button;
            Button resendCallButton = ViewBindings.findChildViewById(rootView, id);
            if (resendCallButton == null) {
                break missingId;
            }

            id = R.id.resend_sms_button;
            Button resendSmsButton = ViewBindings.findChildViewById(rootView, id);
            if (resendSmsButton == null) {
                break missingId;
            }

            return new FragmentCodeNewBinding((LinearLayout) rootView, backButton, phoneText, codeEdit, errorText, progress, timer, resendCallButton, resendSmsButton);
        }
        // Reached only through a break, so id always holds an ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
