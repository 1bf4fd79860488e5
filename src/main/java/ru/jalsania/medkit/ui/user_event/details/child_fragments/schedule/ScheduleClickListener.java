/*
 * One listener serves several schedule controls and picks its action from type. Each branch first
 * subscribes the fragment to the matching result, then asks the view model to act, so a listener
 * is in place beforehand. Type 0 runs the state machine, 1 opens the interval dialog, 2 opens the
 * dose dialog, and any other value handles time choice.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule;

import android.view.View;

import kotlin.text.StringsKt;

import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ScheduleViewModel;

public final class ScheduleClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls through to the time
     * branch.
     */
    public final int type;
    public final ScheduleFragment fragment;

    public ScheduleClickListener(int type, ScheduleFragment scheduleFragment) {
        this.type = type;
        this.fragment = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ScheduleFragment scheduleFragment = this.fragment;
                scheduleFragment.subscribeDialogResult();
                scheduleFragment.getViewModel().runStateMachine();
                return;
            case 1:
                ScheduleFragment scheduleFragment2 = this.fragment;
                scheduleFragment2.subscribeDialogResult();
                // An empty schedule list makes get(0) throw, and interval text without a space is
                // passed whole.
                ScheduleViewModel viewModel = scheduleFragment2.getViewModel();
                // Passes the leading number of the first schedule's interval text
                ScheduleViewModel.Companion.showIntervalDialog(viewModel, StringsKt.split(String.valueOf(viewModel.getDetails().getSchedules().get(0).getInterval()), new String[]{" "}, false, 0).get(0));
                // These values live on the view model's companion, so they are shared rather than
                // per instance. They are set only after the dialog request.
                ScheduleViewModel.Companion.setResetPending(true);
                ScheduleViewModel.Companion.setStep(5);
                return;
            case 2:
                ScheduleFragment scheduleFragment3 = this.fragment;
                scheduleFragment3.subscribeDosageResult();
                ScheduleViewModel viewModel2 = scheduleFragment3.getViewModel();
                int i = ScheduleViewModel.Companion.getStep();
                viewModel2.showDoseDialog(0);
                return;
            default:
                ScheduleFragment scheduleFragment4 = this.fragment;
                scheduleFragment4.subscribeTimeDialogResult(-1);
                // Only schedule type 4 also subscribes to the general dialog result.
                if (scheduleFragment4.getScheduleTypeId() == 4) {
                    scheduleFragment4.subscribeDialogResult();
                }
                ScheduleViewModel viewModel3 = scheduleFragment4.getViewModel();
                int i2 = ScheduleViewModel.Companion.getStep();
                viewModel3.onTimeChosen("");
                return;
        }
    }
}
