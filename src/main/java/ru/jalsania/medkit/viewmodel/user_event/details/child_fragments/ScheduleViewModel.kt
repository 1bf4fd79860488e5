/*
 * Drives the schedule editing of a user event as a step machine. Each `runStateMachine` call does
 * one step: it either posts navigation to a dialog, or reads what that dialog wrote into `details`
 * and picks the next step. The step, sub-step and saved schedule live in the companion object, so
 * every instance shares them. `resetSchedule` puts the saved schedule back when a dialog leaves
 * nothing usable. Every schedule access uses `schedules[0]`, so that list must not be empty.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R

import android.os.Bundle


import javax.inject.Inject

import ru.jalsania.medkit.model.user_event.schedule.vo.ScheduleChooseItemVO
import ru.jalsania.medkit.model.user_event.schedule.vo.ScheduleVO

class ScheduleViewModel @Inject constructor() : BaseEventDetailsItemViewModel() {

    /**
     * Step values: 0 type chooser, 1 check type, 2 week days dialog, 3 check week days, 4 interval
     * dialog, 5 check interval, 6 time dialog, 7 decide on a second time.
     */
    companion object {
        /** Steps: */
        var step = 0 // current step
        var resetPending = false // go back to the first step once an interval is set
        var subStep = 0 // second time dialog for the "every X hours" type

        /**
         * Snapshot of `schedules[0]`, taken at step 0 and in `onTimeChosen`. Step 1 compares
         * against it with equals, and `resetSchedule` writes it back.
         */
        var savedSchedule: ScheduleVO = ScheduleVO()

        /** Dialog titles: */
        val intervalTitle = "Выберите интервал"
        val firstDoseTitle = "Время первого приёма"
        val lastDoseTitle = "Время последнего приёма"
        val nextDoseTitle = "Время следующего приёма"

        /**
         * Opens the interval dialog for list position 0 with `startValue` as its initial text. A
         * title is added only for types 2 and 3, the two types that step 1 sends to step 4.
         */
        fun showIntervalDialog(model: ScheduleViewModel, startValue: String = "0") = BaseViewModel.postEvent(model.eventLiveData, NavigationEvent(R.id.action_global_intervalDialog, Bundle().apply {
            putParcelable("ExtraData.Dialog.Input.VO", model.details)
            putInt("ExtraData.Dialog.ListPosition", 0)
            putString("ExtraData.Dialog.String", startValue)
            putString("ExtraData.Dialog.FieldName", "VOFields.ScheduleVO.ScheduleInterval")
            if (model.details.schedules[0].typeId == 2L || model.details.schedules[0].typeId == 3L)
                putString("ExtraData.Dialog.Title", intervalTitle)
        }))
    }

    /**
     * Steps through the schedule dialogs. The schedule is saved first,
     * so it can be restored when the settings are not completed.
     */
    fun runStateMachine() {
        // Branches for steps 1, 3, 5 and 7 only set the next step, so the caller must call again
        // to open the next dialog. For example, choosing type 2 walks 0→1→4→5→6→7→6→7 over eight
        // calls and ends back at 0.
        when (step) {
            0 -> {
                // Type 0 is offered only when `details.type` is 1; otherwise the chooser starts at
                // type 1.
                val singleChoices = if (details.type == 1) {
                    arrayListOf(
                        ScheduleChooseItemVO(
                            0L,
                            "Не задано"
                        ),
                        ScheduleChooseItemVO(
                            1L,
                            "Ежедневно, X раз в день"
                        ),
                        ScheduleChooseItemVO(
                            2L,
                            "Ежедневно, каждые X часов"
                        ),
                        ScheduleChooseItemVO(
                            3L,
                            "Каждые X дней"
                        ),
                        ScheduleChooseItemVO(
                            4L,
                            "Определённые дни недели"
                        )
                    )
                } else {
                    arrayListOf(
                        ScheduleChooseItemVO(
                            1L,
                            "Ежедневно, X раз в день"
                        ),
                        ScheduleChooseItemVO(
                            2L,
                            "Ежедневно, каждые X часов"
                        ),
                        ScheduleChooseItemVO(
                            3L,
                            "Каждые X дней"
                        ),
                        ScheduleChooseItemVO(
                            4L,
                            "Определённые дни недели"
                        )
                    )
                }
                // Preselects the current type. If no item matches, for example type 0 when
                // `details.type` is not 1, nothing is selected.
                singleChoices.firstOrNull { it.id == details.schedules[0].typeId }?.selected = true
                BaseViewModel.postEvent(eventLiveData, NavigationEvent(R.id.action_global_scheduleDialog, Bundle().apply {
                    putParcelable("ExtraData.Dialog.Input.VO", details)
                    putParcelableArrayList("ExtraData.Dialog.Input.LIST", singleChoices)
                    putString("ExtraData.Dialog.FieldName", "VOFields.ScheduleVO.ScheduleType")
                }))
                savedSchedule = details.schedules[0].copy()
                step = 1 // next step
            }
            1 -> {
                // Any difference by equals counts, not only `typeId`. The new `typeId` then picks
                // the route: 0 goes back to the chooser, 4 to week days, 2 and 3 to the interval
                // dialog, and 1 straight to the time dialog.
                if (details.schedules[0] != savedSchedule) {
                    // schedule type changed: clear times and interval
                    details.schedules[0].timeList = arrayListOf()
                    details.schedules[0].interval = 0
                    publishDetails(details)

                    when (details.schedules[0].typeId) {
                        0L -> {
                            step = 0
                        }
                        4L -> {
                            step = 2
                        }
                        3L -> {
                            step = 4
                        }
                        2L -> {
                            step = 4
                        }
                        1L -> {
                            step = 6
                        }
                        else -> {
                            // unexpected type, go out
                            resetSchedule()
                            return
                        }
                    }
                } else {
                    // schedule unchanged, go out
                    resetSchedule()
                    return
                }
            }
            2 -> {
                BaseViewModel.postEvent(eventLiveData, NavigationEvent(R.id.action_global_weekDaysDialog, Bundle().apply {
                    putParcelable("ExtraData.UserEventDetails.Data", details)
                }))
                step = 3 // next step
            }
            3 -> {
                // Chosen week days lead on to the time dialog at step 6.
                if (details.tempWeekDays.isNotEmpty()) {
                    publishDetails(details)
                    step = 6
                } else {
                    // no week days chosen, go out
                    resetSchedule()
                    return
                }
            }
            4 -> {
                showIntervalDialog(this)
                step = 5 // next step
            }
            5 -> {
                // Step 1 cleared the interval to 0, so a positive value means the dialog set one.
                if (details.schedules[0].interval > 0) {
                    if (resetPending) {
                        step = 0 // set first step
                        resetPending = false // reset
                    } else {
                        step = 6 // next step
                    }
                    publishDetails(details)
                } else {
                    // no interval chosen, go out
                    resetSchedule()
                    return
                }
            }
            6 -> {
                showTimeDialog("")
                step = 7 // next step
            }
            7 -> {
                // Type 2 needs two times, so `subStep` lets the time dialog open a second time
                // before the machine returns to 0.
                if (details.schedules[0].typeId == 2L && subStep == 0) {
                    subStep += 1 // goto choose last time
                    step = 6 // call showTimeDialog() again
                } else {
                    step = 0 // finish schedule state machine
                    subStep = 0
                }
            }
        }
    }

    /**
     * Rolls `schedules[0]` back to the snapshot. When the snapshot came from step 0, this undoes
     * every choice made since the type chooser.
     */
    fun resetSchedule() {
        details.schedules[0] = savedSchedule // reset schedule changes
        publishDetails(details)
        subStep = 0
        step = 0 // reset runtime data
    }

    /**
     * Publishes `details` only while `eventLiveData` holds no value, then makes the current
     * schedule the snapshot. For type 4, an empty time jumps straight to the week days dialog,
     * leaving step at 3. Any other call opens the time picker with `time` as its initial text.
     */
    fun onTimeChosen(time: String) {
        if (eventLiveData.value == null) {
            publishDetails(details)
        }
        savedSchedule = details.schedules[0]
        if (details.schedules[0].typeId == 4L && time == "") {
            step = 2
            runStateMachine()
        } else {
            showTimeDialog(time)
        }
    }

    /**
     * The title follows `typeId` and whether `timeList` has entries. For type 2, an empty list
     * gives the first-dose title and later the last-dose title. Type 1 gets the next-dose title
     * once a time exists. Other cases get no title.
     */
    fun showTimeDialog(time: String) {
        BaseViewModel.postEvent(eventLiveData, NavigationEvent(R.id.action_global_timePickerDialog, Bundle().apply {
            putString("ExtraData.Dialog.String", time)
            if (details.schedules[0].typeId == 2L && details.schedules[0].timeList.isNotEmpty()) {
                putParcelable("ExtraData.Dialog.ScheduleSelectedTimes", details.schedules[0])
                putString("ExtraData.Dialog.Title", lastDoseTitle) // now we are choosing LAST time
            } else if (details.schedules[0].typeId == 1L && details.schedules[0].timeList.isNotEmpty()) {
                putParcelable("ExtraData.Dialog.ScheduleSelectedTimes", details.schedules[0])
                putString("ExtraData.Dialog.Title", nextDoseTitle) // now we are choosing NEXT time
            } else if (details.schedules[0].typeId == 2L) {
                putString("ExtraData.Dialog.Title", firstDoseTitle) // now we are choosing FIRST time
            }
        }))
    }

    /**
     * Sends the dose at `doseIndex` as text, so `doseIndex` must be a valid index into `timeList`.
     */
    fun showDoseDialog(doseIndex: Int) = BaseViewModel.postEvent(eventLiveData, NavigationEvent(R.id.action_global_doseDialog, Bundle().apply {
        putParcelable("ExtraData.Dialog.Input.VO", details)
        putInt("ExtraData.Dialog.ListPosition", doseIndex)
        putString("ExtraData.Dialog.String", details.schedules[0].timeList[doseIndex].dose.toString())
    }))
}
