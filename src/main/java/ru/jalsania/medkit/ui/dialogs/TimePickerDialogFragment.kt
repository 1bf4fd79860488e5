/*
 * A time picker built on the library's TimePickerDialog. onCreate sets it up from the arguments:
 * the start time, title, button texts and accent colour. It also disables times already listed in
 * a ScheduleVO, except the one being edited. The chosen time is stored as zero-padded "HH:mm" and
 * handed to the previous back stack entry on dismiss.
 */
package ru.jalsania.medkit.ui.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import ru.jalsania.medkit.R
import ru.jalsania.medkit.model.user_event.schedule.vo.ScheduleVO
import java.util.Calendar

class TimePickerDialogFragment : TimePickerDialog() {

    var selectedTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val calendar =
            Calendar.getInstance()

        // An empty input falls back to the current time, a missing one to 0:0
        val todayHourAndMinute =
            arguments?.getString("ExtraData.Dialog.String")?.let { string ->
                if (string.isEmpty()) {
                    "${
                        calendar.get(Calendar.HOUR_OF_DAY)
                    }:${
                        calendar.get(Calendar.MINUTE)
                    }"
                } else {
                    string
                }
            }?.split(':')

        // The arguments are the callback, hour, minute, seconds 0 and 24-hour mode. For example,
        // "8:30" opens at 8 and 30.
        initialize(
            { _, hours, minutes, _ ->
                selectedTime = "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}"
            },
            todayHourAndMinute?.get(0)?.toInt() ?: 0,
            todayHourAndMinute?.get(1)?.toInt() ?: 0,
            0,
            true
        )
        title = if (arguments?.getString("ExtraData.Dialog.Title")
                ?.isNotEmpty() == true
        ) {
            arguments?.getString("ExtraData.Dialog.Title")
        } else {
            context?.getString(R.string.choose_time)
        }
        setOkText(context?.getString(R.string.apply))
        setCancelText(context?.getString(R.string.cancel))
        resources.getColor(R.color.md_theme_light_primary, null).also {
            // Alpha is forced to 255 while the resource's RGB is kept.
            setAccentColor(Color.argb(255, Color.red(it), Color.green(it), Color.blue(it)))
        }

        arguments?.getParcelable<ScheduleVO>(
            "ExtraData.Dialog.ScheduleSelectedTimes"
        )?.timeList.takeUnless {
            // A missing VO, a null list or an empty list skips disabling.
            it.isNullOrEmpty()
        }?.let { timeList ->

            val disabledTimesTimePoints: MutableList<Timepoint> = mutableListOf()

            timeList.forEach {

                val time = it.time

                // The time being edited stays enabled. The comparison is on exact text: with
                // "08:00" and "12:00" listed and "08:00" current, only 12:00 is disabled.
                if (time != (arguments?.getString("ExtraData.Dialog.String"))) {
                    disabledTimesTimePoints.add(
                        Timepoint(
                            time.substringBefore(":").toInt(),
                            time.substringAfter(":").toInt(),
                            0
                        )
                    )
                }
            }

            setDisabledTimes(disabledTimesTimePoints.toTypedArray())
        }

    }

    override fun onDismiss(dialog: DialogInterface) {

        // The result goes to the previous entry's savedStateHandle under "Dialog.Time". It stays
        // "" if the callback never fired.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "Dialog.Time", selectedTime
        )
        super.onDismiss(dialog)
    }

}
