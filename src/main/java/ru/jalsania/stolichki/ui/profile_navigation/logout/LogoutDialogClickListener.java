/*
 * Click listener for the logout dialog's buttons that forwards the user's choice to the dialog's
 * view model. The action code given at construction picks which answer onClick sends. The view
 * model is reached through the fragment's lazy holder at click time.
 */
package ru.jalsania.stolichki.ui.profile_navigation.logout;

import android.view.View;

import kotlin.Lazy;

// Shared by both dialog buttons: action 0 answers true, any other action answers false.
public final class LogoutDialogClickListener implements View.OnClickListener {
  public final int action;
  public final LogoutDialogFragment fragment;

  public LogoutDialogClickListener(LogoutDialogFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    int action = this.action;
    LogoutDialogFragment fragment = this.fragment;
    // For example, a listener built with action 1 falls to the default branch and calls
    // onResult(false).
    switch (action) {
      case 0: {
        LogoutDialogFragment.Companion companion = LogoutDialogFragment.Companion;
        ((LogoutDialogViewModel) ((Lazy) fragment.viewModelLazy).getValue()).onResult(true);
        return;
      }
      default: {
        LogoutDialogFragment.Companion companion = LogoutDialogFragment.Companion;
        ((LogoutDialogViewModel) ((Lazy) fragment.viewModelLazy).getValue()).onResult(false);
        return;
      }
    }
  }
}
