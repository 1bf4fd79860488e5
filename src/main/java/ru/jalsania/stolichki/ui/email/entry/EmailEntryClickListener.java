/*
 * Handles a click by reading the fragment's input field and, when it holds text, writing that text
 * as the email of the view model's current user profile, then passing the profile back to the view
 * model.
 */
package ru.jalsania.stolichki.ui.email.entry;

import android.view.View;

import ru.jalsania.model.domain.profile.model.UserProfileModel;

public final class EmailEntryClickListener implements View.OnClickListener {
    public final EmailEntryFragment fragment;

    public EmailEntryClickListener(EmailEntryFragment emailEntryFragment) {
        this.fragment = emailEntryFragment;
    }

    @Override
    public void onClick(View view) {
        EmailEntryFragment fragment = this.fragment;
        CharSequence text = fragment.getVb().inputField.getText();
        // Null or empty text ends the click with no effect; whitespace-only text still passes this
        // check.
        if (!(text == null || text.length() == 0)) {
            EmailEntryViewModel viewModel = fragment.getViewModel();
            String name = String.valueOf(text);
            UserProfileModel profileModel = viewModel.getUserProfile();
            // With no profile available the typed text is dropped silently and nothing is sent.
            if (profileModel != null) {
                profileModel.setEmail(name);
                // The view model saves the profile and reports the address's validity.
                viewModel.sendEmail(profileModel);
            }
        }
    }
}
