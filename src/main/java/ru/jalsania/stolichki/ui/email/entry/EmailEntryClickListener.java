package ru.jalsania.stolichki.ui.email.entry;

import android.view.View;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;

import ru.jalsania.model.domain.profile.model.UserProfileModel;

public final class EmailEntryClickListener implements View.OnClickListener {
    public final EmailEntryFragment fragment;

    public EmailEntryClickListener(EmailEntryFragment emailEntryFragment) {
        this.fragment = emailEntryFragment;
    }

    @Override
    public void onClick(View view) {
        KProperty[] properties = EmailEntryFragment.$$delegatedProperties;
        EmailEntryFragment this$0 = this.fragment;
        CharSequence text = this$0.getBinding().emailInput.getText();
        // Null or empty input is ignored: no request starts and nothing is shown.
        if (!(text == null || text.length() == 0)) {
            EmailEntryViewModel viewModel = (EmailEntryViewModel) ((Lazy) this$0.viewModelDelegate).getValue();
            String name = String.valueOf(this$0.getBinding().emailInput.getText());
            viewModel.getClass();
            // Without a loaded profile the click does nothing and the typed e-mail is dropped.
            UserProfileModel profileModel = viewModel.userProfile;
            if (profileModel != null) {
                // The e-mail is stored on the profile before validation, so an invalid address
                // also stays on the model.
                profileModel.setEmail(name);
                // Both branches pass the profile to the view model; validity only decides which
                // coroutine body runs.
                if (profileModel.isEmailValid()) {
                    BuildersKt.c(viewModel, null, null, new EmailEntryViewModel$sendEmail$1$1(viewModel, profileModel, null), 3);
                } else {
                    BuildersKt.c(viewModel, null, null, new EmailEntryViewModel$sendEmail$1$2(viewModel, profileModel, null), 3);
                }
            }
        }
    }
}
