package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis;

import android.view.View;

import kotlin.Lazy;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

/**
 * Starts at most one route request at a time for the fragment's view model.
 */
public final class OpenRouteClickListener implements View.OnClickListener {
    public final PharmacyMapDGisBottomDialogFragment fragment;

    public OpenRouteClickListener(PharmacyMapDGisBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PharmacyMapDGisBottomDialogFragment.Companion companion = PharmacyMapDGisBottomDialogFragment.Companion;
        // Reading the Lazy creates the view model on first access and returns that same instance
        // afterwards.
        PharmacyMapDGisBottomDialogViewModel value = (PharmacyMapDGisBottomDialogViewModel) ((Lazy) this.fragment.viewModelDelegate).getValue();
        Job openRouteJob = value.openRouteJob;
        // Ignore the click while a previous route request is still running
        if (openRouteJob != null && ((AbstractCoroutine) openRouteJob).isActive()) {
            return;
        }
        // Storing the new Job lets the check above skip clicks until this request ends. A finished
        // or cancelled job is inactive, so the next click starts a new one.
        value.openRouteJob = BuildersKt.c(value, null, null, new PharmacyMapDGisBottomDialogViewModel$openRout$1(value, null), 3);
    }
}
