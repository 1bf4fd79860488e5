/*
 * Starts registration from a button click. After hiding the keyboard, an enabled view with no
 * active job turns on the loading flag. It then builds a profile from the view model's name and
 * SMS agreement state and starts registrationButtonClicked with it. The returned job is stored on
 * the view model, so clicks are skipped while it runs.
 */
package ru.jalsania.stolichki.ui.auth.registration;

import android.view.View;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Job;

import ru.jalsania.model.domain.profile.model.UserProfileModel;
import ru.jalsania.model.validator.EmailValidator;
import ru.jalsania.model.validator.NameValidator;
import ru.jalsania.core.utils.AndroidUtils;

public final class RegistrationClickListener implements View.OnClickListener {
  public final RegistrationFragment fragment;

  public RegistrationClickListener(RegistrationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    RegistrationFragment fragment = this.fragment;
    AndroidUtils.INSTANCE.hideKeyboard(fragment.requireActivity());
    if (view.isEnabled()) {
      RegistrationViewModel model = fragment.getViewModel();
      Job job = model.getJob();
      boolean smsAllowed = true;
      // Ignore the click while a registration request is still running
      if (job == null || !job.isActive()) {
        model.getState().isLoading().setValue(Boolean.TRUE);
        UserProfileModel profileModel = new UserProfileModel(new EmailValidator(), new NameValidator());
        profileModel.setUserName(model.getName());
        ArrayList<UserAgreements.SmsSendAgreement> list = new ArrayList<>();
        for (UserAgreements item : model.getAgreements()) {
          if (item instanceof UserAgreements.SmsSendAgreement) {
            list.add((UserAgreements.SmsSendAgreement) item);
          }
        }
        // first throws if the agreements hold no SmsSendAgreement; only the first one found
        // counts, and any state other than AGREED turns SMS consent off.
        if (CollectionsKt.first(list).getAgreementState() != UserAgreements.AgreementState.AGREED) {
          smsAllowed = false;
        }
        profileModel.setSmsAdAgree(smsAllowed);
        // The stored job is what the null-or-inactive check reads on the next click.
        model.setJob(model.registrationButtonClicked(profileModel));
      }
    }
  }
}
