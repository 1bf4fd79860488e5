/*
 * Click handler for the gender screen's confirm button. It reads the request key and the selected
 * gender from the fragment's view model, wraps the gender in a UserGenderScreen.Result parcelled
 * into a Bundle, and hands that bundle to the view model as a result event tagged with the request
 * key.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender;

import android.os.Bundle;
import android.view.View;


public final class UserGenderConfirmClickListener implements View.OnClickListener {
  public final UserGenderFragment fragment;

  public UserGenderConfirmClickListener(UserGenderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    UserGenderFragment.Companion companion = UserGenderFragment.Companion;
    // The view model is fetched from the fragment at click time rather than stored in the
    // listener.
    UserGenderViewModel model = this.fragment.getViewModel();
    String resultKey = model.getParams().getRequestKey();
    int selectedGender = model.getSelectedGender();
    UserGenderScreen.Result result = new UserGenderScreen.Result(selectedGender);
    Bundle bundle = new Bundle();
    // Whoever receives the event must read the result back under this same bundle key.
    bundle.putParcelable("user_gender_arg_result", result);
    UserGenderEvent.UserGenderResultEvent event = new UserGenderEvent.UserGenderResultEvent(resultKey, bundle);
    // Posts the chosen gender as a result event from the view model's scope.
    model.postEvent(event);
  }
}
