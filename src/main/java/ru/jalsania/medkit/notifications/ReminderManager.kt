/*
 * Schedules and cancels exact alarms that send reminders to ReminderAlarmReceiver.
 * scheduleReminder takes an event and one of its dose times and builds a stable id and a
 * '/'-joined notification payload from them. It then moves the dose time forward, following the
 * event's first schedule type, until the time is no longer in the past. It passes all three to
 * setAlarm. The id becomes the intent's data URI, and only the id tells reminders apart:
 * scheduling the same id again replaces the earlier alarm, and cancelAlarm finds it from the id
 * string alone.
 */
package ru.jalsania.medkit.notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import java.text.SimpleDateFormat
import java.util.Calendar

import ru.jalsania.medkit.R
import ru.jalsania.medkit.model.user_event.vo.TimeDoseVO
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

object ReminderManager {

    /**
     * Only the first schedule of userEvent is read. nextTimeDose is used only for schedule type 2,
     * where it limits the hourly repeats within a day.
     */
    fun scheduleReminder(
        context: Context,
        timeDose: TimeDoseVO,
        userEvent: UserEventDetailsVO,
        nextTimeDose: TimeDoseVO?
    ) {
        val reminderId = buildReminderId(userEvent, timeDose)
        val notification = buildNotificationString(context, reminderId, userEvent, timeDose)

        val typeCycleId = userEvent.schedules[0].typeId
        val interval = userEvent.schedules[0].interval

        // The dose time is parsed as bare HH:mm, and only its clock fields are copied below. parse
        // throws ParseException when the text does not match.
        val sdf = SimpleDateFormat("HH:mm")
        val timeDoseList = sdf.parse(timeDose.time)

        val alarmTimeTemp = Calendar.getInstance()
        alarmTimeTemp.time = timeDoseList

        // Starts from today at the dose time, while milliseconds keep their current value.
        var alarmTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, alarmTimeTemp[Calendar.HOUR_OF_DAY])
            set(Calendar.MINUTE, alarmTimeTemp[Calendar.MINUTE])
            set(Calendar.SECOND, alarmTimeTemp[Calendar.SECOND])
            // For weekly schedules, dayOfWeek counts from Monday as 0, so adding 2 gives
            // Calendar.MONDAY and the following days.
            if (typeCycleId == 4L) set(Calendar.DAY_OF_WEEK, timeDose.dayOfWeek + 2)
        }

        // Each pass moves the candidate one step, by schedule type, until it is no earlier than
        // now.
        while (alarmTime.timeInMillis < Calendar.getInstance().timeInMillis) {
            when {
                typeCycleId == 4L -> {
                    val dayOfWeek = alarmTime[Calendar.DAY_OF_WEEK]
                    // Counts the days from the alarm's weekday to the target weekday, both counted
                    // from Monday as 0. A result of 0 means a full week ahead. Example: target 2
                    // with the alarm on Wednesday (Calendar 4) gives 2 - 2 = 0, so 7 days; target
                    // 0 on Wednesday gives -2, so 5 days.
                    val daysBetween = timeDose.dayOfWeek - (dayOfWeek - 2)

                    val nearestDay: Int = when {
                        daysBetween > 0 -> daysBetween
                        daysBetween == 0 -> 7
                        else -> 7 + daysBetween
                    }

                    alarmTime.add(Calendar.DATE, nearestDay)
                }
                typeCycleId == 1L -> {
                    alarmTime.add(Calendar.DAY_OF_MONTH, 1)
                }
                typeCycleId == 3L -> {
                    alarmTime.add(Calendar.DAY_OF_MONTH, interval)
                }
                // Hourly repeats move interval hours per step. Example: dose 08:00, interval 6,
                // now 15:00, nextTimeDose 18:00. The first step gives 14:00, still past, and the
                // next gives 20:00. Since 18:00 comes before 20:00, the alarm moves to 08:00
                // tomorrow.
                typeCycleId == 2L -> {
                    alarmTime.add(Calendar.HOUR, interval)

                    if (nextTimeDose != null) {
                        // The next dose's clock time is placed on today's date so it can be
                        // compared with the stepped alarm.
                        val nextTimeDoseList = sdf.parse(nextTimeDose.time)
                        val nextTimeDoseCal = Calendar.getInstance()
                        nextTimeDoseCal.time = nextTimeDoseList
                        nextTimeDoseCal.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR))
                        nextTimeDoseCal.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH))
                        nextTimeDoseCal.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
                        // When a step passes the next dose's time, the cycle restarts at this
                        // dose's time tomorrow.
                        if (nextTimeDoseCal.timeInMillis < alarmTime.timeInMillis) {
                            alarmTime = Calendar.getInstance()
                            alarmTime.set(Calendar.HOUR_OF_DAY, alarmTimeTemp[Calendar.HOUR_OF_DAY])
                            alarmTime.set(Calendar.MINUTE, alarmTimeTemp[Calendar.MINUTE])
                            alarmTime.set(Calendar.SECOND, alarmTimeTemp[Calendar.SECOND])
                            alarmTime.add(Calendar.DAY_OF_MONTH, 1)
                        }
                    }
                }
            }
        }

        setAlarm(reminderId, context, alarmTime, notification)
    }

    /**
     * Registers the calendar's time as an alarm clock whose broadcast carries extraString under
     * the NotificationString key.
     */
    fun setAlarm(id: String, context: Context, calendar: Calendar, extraString: String) {
        val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(context, ReminderAlarmReceiver::class.java).apply {
            // The request code is 0 for every reminder, so the data URI is what keeps each
            // reminder's PendingIntent distinct.
            data = Uri.parse(id)
            Log.d("reminder", "start $data")
        }
        val bundle = Bundle()
        bundle.putString("ExtraData.UserEventDetails.NotificationString", extraString)
        intent.putExtras(bundle)

        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent, so rescheduling an
        // id updates its payload. Android 12 and later also require a mutability flag.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )

        Log.d("reminder", "start alarm ${intent.extras} time = ${calendar.time}")
        // The same PendingIntent serves as both the operation and the show intent. setAlarmClock
        // fires at the exact time, even while the device idles.
        mgr.setAlarmClock(
            AlarmManager.AlarmClockInfo(calendar.timeInMillis, pendingIntent),
            pendingIntent
        )
    }

    /**
     * data must be an id from buildReminderId. Intent matching compares component and data but not
     * extras, so this rebuilt intent matches the scheduled one and cancel removes that alarm.
     */
    fun cancelAlarm(context: Context, data: String) {
        val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, ReminderAlarmReceiver::class.java).apply {
                this.data = Uri.parse(data)
            },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE
            else 0
        )
        Log.d("reminder", "stop ${Uri.parse(data)}")
        mgr.cancel(pendingIntent)
    }

    /**
     * Example: event 12, dayOfWeek 3 and time 08:30 give 12-3-08:30.
     */
    fun buildReminderId(userEvent: UserEventDetailsVO, timeDose: TimeDoseVO): String {
        return "${userEvent.id}-${timeDose.dayOfWeek}-${timeDose.time}"
    }

    /**
     * The result has nine fields: a literal 0, then the reminder id, schedule type, interval, type
     * label, message text, finish date, tip info and dose with unit.
     */
    fun buildNotificationString(
        context: Context,
        reminderId: String,
        userEvent: UserEventDetailsVO,
        timeDose: TimeDoseVO
    ): String {
        val id = reminderId

        val scheduleTypeId = userEvent.schedules[0].typeId

        val interval = userEvent.schedules[0].interval

        val type = context.getString(when (userEvent.type) {
            1 -> R.string.label_type_pills
            2 -> R.string.label_type_tip
            3 -> R.string.label_type_vac
            4 -> R.string.label_type_heal
            else -> 0
        })

        // Every name is followed by ", ", including the last one, so two members give "A, B, ". A
        // '/' in a name becomes a space so it cannot split a field.
        var familyMemberList = ""
        for (familyMember in userEvent.typeDetails.familyMembers) {
            familyMemberList += familyMember.name.replace('/', ' ') + ", "
        }

        // For type 1, a dose whose text ends in 0 is trimmed, so 2.0 reads as 2 while 2.5 stays.
        // An unknown type gives the text 0.
        val what = when(userEvent.type) {
            1 -> String.format(
                context.getString(R.string.label_pills),
                familyMemberList,
                timeDose.dose.toString()
                    .let { if (it.endsWith('0')) timeDose.dose.toInt().toString() else it.toString() } +
                        " " + userEvent.unit.getPluralNameForNotification(timeDose.dose),
                userEvent.typeDetails.name.lowercase().replace('/',' '),
                userEvent.typeDetails.conditions.lowercase().replace('/', ' '),
            )
            2 -> String.format(
                context.getString(R.string.label_tip),
                familyMemberList,
                userEvent.typeDetails.name.lowercase().replace('/', ' ')
            )
            3 -> String.format(
                context.getString(R.string.label_vac),
                familyMemberList,
                userEvent.typeDetails.name.lowercase().replace('/', ' ')
            )
            4 -> String.format(
                context.getString(R.string.label_med),
                familyMemberList,
                userEvent.typeDetails.name.lowercase().replace('/', ' ')
            )
            else -> 0
        }.toString()

        // The dotted date format keeps this field free of '/'.
        val finishAfter = userEvent.finishDate?.let {
            val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
            simpleDateFormat.format(it)
        }

        // For schedule type 2, the time of the second entry in timeList is sent, so the list must
        // hold at least two entries.
        val tipSpecialInfo = if (userEvent.schedules[0].typeId == 2L) {
            userEvent.schedules[0].timeList[1].time
        } else null

        // Uses the same dose trimming as above, but picks the unit name with
        // getPluralNameByAmount.
        val measurementUnitInfo = if (userEvent.type == 1) {
            String.format(
                "%s %s",
                timeDose.dose.toString()
                    .let { if (it.endsWith('0')) timeDose.dose.toInt().toString() else it.toString() },
                userEvent.unit.getPluralNameByAmount(timeDose.dose)
            )
        } else null

        // Fields are joined with '/'; absent ones are written as "null"
        return "0/" + id + "/" +
                scheduleTypeId.toString() + "/" +
                interval + "/" +
                type + "/" +
                what + "/" +
                finishAfter + "/" +
                tipSpecialInfo + "/" +
                measurementUnitInfo
    }

}
