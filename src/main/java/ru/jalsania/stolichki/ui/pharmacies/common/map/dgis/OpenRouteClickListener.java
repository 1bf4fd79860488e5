/*
 * Click listener that asks the dgis bottom dialog's view model to open a route, and ignores taps
 * while the view model's route job is active.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis;

import android.view.View;

import kotlinx.coroutines.Job;

public final class OpenRouteClickListener implements View.OnClickListener {
    public final PharmacyMapDGisBottomDialogFragment fragment;

    public OpenRouteClickListener(PharmacyMapDGisBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up through the fragment's delegate on every click rather than
        // stored in the listener.
        PharmacyMapDGisBottomDialogViewModel value = this.fragment.getViewModelDelegate().getValue();
        Job openRouteJob = value.getRouteJob();
        // Ignore the click while a previous route request is still running
        if (openRouteJob != null && openRouteJob.isActive()) {
            return;
        }
        // Reached when there is no job yet or the previous job has completed or been cancelled,
        // because a Job's isActive is false in both of those states.
        value.openRout();
    }
}
