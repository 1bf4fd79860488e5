package ru.jalsania.medkit.ui.reports.details;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import ru.jalsania.core.ui.navigation.NavigationEvent;
import ru.jalsania.core.viewmodel.BaseViewModel;
import ru.jalsania.medkit.R;

/**
 * Opens the delayed-time dialog from the report details screen and listens for its result.
 */
public final class ReportDetailsClickListener implements View.OnClickListener {
    public final ReportDetailsFragment fragment;

    public ReportDetailsClickListener(ReportDetailsFragment reportDetailsFragment) {
        this.fragment = reportDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        NavBackStackEntry navBackStackEntry = NavHostFragment.findNavController(this.fragment).getCurrentBackStackEntry();
        if (navBackStackEntry != null) {
            SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // Subscribe before navigating so the dialog's result is not missed. The observer
                // is tied to the view lifecycle, so it stops when the view is destroyed. An earlier
                // tap's observer and result are dropped first, so each result sends one report.
                savedStateHandle.getLiveData("Dialog.DelayedTime").removeObservers(this.fragment.getViewLifecycleOwner());
                savedStateHandle.remove("Dialog.DelayedTime");
                savedStateHandle.getLiveData("Dialog.DelayedTime").observe(this.fragment.getViewLifecycleOwner(), new TaggedResultObserver(4, (kotlin.jvm.functions.Function1) new DelayTimeDialogResultListener(this.fragment)));
            }
        }
        // Navigation is posted even when no back-stack entry or saved state exists. In that case
        // no result is observed.
        BaseViewModel.Companion.postEvent(this.fragment.getViewModel().getEventLiveData(), new NavigationEvent(R.id.action_global_setDelayTimeDialog, new Bundle()));
    }
}
