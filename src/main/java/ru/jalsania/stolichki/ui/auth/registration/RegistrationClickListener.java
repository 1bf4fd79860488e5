package ru.jalsania.stolichki.ui.auth.registration;

import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import ru.jalsania.model.domain.profile.model.UserProfileModel;
import ru.jalsania.model.domain.profile.model.UserProfileVO;
import ru.jalsania.model.validator.EmailValidator;
import ru.jalsania.model.validator.NameValidator;
import ru.jalsania.stolichki.utils.AndroidUtils;

/**
 * Starts registration from the current profile data and agreements.
 */
public final class RegistrationClickListener implements View.OnClickListener {
  public final RegistrationFragment fragment;

  public RegistrationClickListener(RegistrationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    RegistrationFragment.Companion companion = RegistrationFragment.Companion;
    AtomicInteger counter = AndroidUtils.counter;
    RegistrationFragment fragment = this.fragment;
    // The keyboard is hidden on every click, even when the view is disabled.
    AndroidUtils.hideKeyboard(fragment.W0());
    if (view.isEnabled()) {
      RegistrationViewModel model = fragment.getViewModel();
      Job job = model.registrationJob;
      boolean smsAllowed = true;
      // Ignore the click while a registration request is still running
      if (job == null || !((AbstractCoroutine) job).isActive()) {
        ((RegistrationState) model.state).loading.c(Boolean.TRUE);
        // A fresh model is built on each click, so it holds the profile data as it stands right
        // now.
        UserProfileModel profileModel = new UserProfileModel(new EmailValidator(), new NameValidator());
        profileModel.fillFrom(model.profileData);
        ArrayList agreements = model.agreements;
        ArrayList list = new ArrayList<>();
        for (Object item : agreements) {
          if (item instanceof UserAgreements.SmsSendAgreement) {
            list.add(item);
          }
        }
        // smsAllowed stays true only when the chosen SmsSendAgreement is AGREED.
        if (((UserAgreements.SmsSendAgreement) CollectionsKt.v(list)).state != UserAgreements.AgreementState.AGREED) {
          smsAllowed = false;
        }
        // The model and its profile both carry the flag, so they must be set together.
        profileModel.smsAllowed = smsAllowed;
        ((UserProfileVO) profileModel.profile).smsAllowed = smsAllowed;
        // The job is stored so the isActive check above blocks repeat clicks until it ends.
        model.registrationJob = BuildersKt.c(model, null, null,
            new RegistrationViewModel$registrationButtonClicked$1(model, profileModel, null), 3);
      }
    }
  }
}
