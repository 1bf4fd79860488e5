package ru.jalsania.stolichki.ui.email.confirmation;

import android.view.View;

/**
 * One listener class serves two buttons: mode, fixed at construction, picks the action, and any
 * value other than 0 takes the default branch.
 */
public final class EmailConfirmationClickListener implements View.OnClickListener {
    public final int mode;
    public final EmailConfirmationFragment fragment;

    public EmailConfirmationClickListener(EmailConfirmationFragment emailConfirmationFragment, int mode) {
        this.mode = mode;
        this.fragment = emailConfirmationFragment;
    }

    @Override
    public void onClick(View view) {
        // mode 0 sends the entered code for confirmation, any other mode asks for a new code
        switch (this.mode) {
            case 0: {
                // The view model comes from the fragment's lazy delegate, so the first access
                // creates it.
                EmailConfirmationViewModel viewModel = this.fragment.getViewModel();
                // Unlike the entry screen, the text is not checked for emptiness before it goes to
                // the view model.
                String code = String.valueOf(this.fragment.getVb().editText.getText());
                // The code is captured as a String now, so later edits to the field do not
                // change this request.
                viewModel.sendEmailConfirmation(code);
                return;
            }
            default: {
                // No input is read here; code confirmation starts from the view model's own state.
                this.fragment.getViewModel().startEmailCodeConfirmation();
                return;
            }
        }
    }
}
