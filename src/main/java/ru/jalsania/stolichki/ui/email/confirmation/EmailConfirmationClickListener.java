package ru.jalsania.stolichki.ui.email.confirmation;

import android.view.View;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;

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
        // mode 0 sends the entered e-mail for confirmation, any other mode starts code confirmation
        switch (this.mode) {
            case 0: {
                EmailConfirmationFragment this$0 = this.fragment;
                KProperty[] properties = EmailConfirmationFragment.$$delegatedProperties;
                // The view model comes from the fragment's lazy delegate, so the first access
                // creates it.
                EmailConfirmationViewModel viewModel = (EmailConfirmationViewModel) ((Lazy) this$0.viewModelDelegate).getValue();
                // Unlike the entry screen, the text is not checked for emptiness before it goes to
                // the view model.
                String name = String.valueOf(this$0.getBinding().emailInput.getText());
                viewModel.getClass();
                // The e-mail is captured as a String now, so later edits to the field do not
                // change this request.
                BuildersKt.c(viewModel, null, null, new EmailConfirmationViewModel$sendEmailConfirmation$1(name, viewModel, null), 3);
                return;
            }
            default: {
                EmailConfirmationFragment this$0 = this.fragment;
                int confirmedCode = EmailConfirmationFragment$showEmailConfirmedCode$1.ZERO_INT;
                EmailConfirmationViewModel viewModel = (EmailConfirmationViewModel) ((Lazy) this$0.viewModelDelegate).getValue();
                viewModel.getClass();
                // No input is read here; code confirmation starts from the view model's own state.
                BuildersKt.c(viewModel, null, null, new EmailConfirmationViewModel$startEmailCodeConfirmation$1(viewModel, null), 3);
                return;
            }
        }
    }
}
