/*
 * Click handler for the report screen. Kind 0 posts a navigation event to the calendar event
 * screen; any other kind posts one to the report event list. Both events carry an empty Bundle and
 * go through the fragment view model's event LiveData.
 */
package ru.jalsania.medkit.ui.reports;

import android.os.Bundle;
import android.view.View;

import kotlin.Lazy;

import ru.jalsania.core.ui.navigation.NavigationEvent;
import ru.jalsania.core.viewmodel.BaseViewModel;
import ru.jalsania.medkit.R;
import ru.jalsania.medkit.viewmodel.reports.ReportMainViewModel;

public final class ReportMainClickListener implements View.OnClickListener {
    public final int kind;
    public final ReportMainFragment fragment;

    /**
     * Arguments come as fragment then kind, the reverse order of MedsClickListener's constructor.
     */
    public ReportMainClickListener(ReportMainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseViewModel.Companion.postEvent(this.fragment.getViewModel().getEventLiveData(),
                        new NavigationEvent(R.id.action_global_calendarEventFragment, new Bundle()));
                break;
            default:
                BaseViewModel.Companion.postEvent(this.fragment.getViewModel().getEventLiveData(),
                        new NavigationEvent(R.id.action_global_reportEventListFragment, new Bundle()));
                break;
        }
    }
}
