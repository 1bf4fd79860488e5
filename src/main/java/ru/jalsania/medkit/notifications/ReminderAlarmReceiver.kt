/*
 * Handles a fired reminder alarm. It parses a "/"-separated string from the intent extras, posts a
 * notification that opens an activity with the reminder id and dosage text, then either cancels
 * the alarm or books the next one through ReminderManager. Parsing fills the receiver's fields and
 * a local UserEventDetailsVO, and the first schedule of that object later sets the delay to the
 * next alarm. Boot and reboot broadcasts skip all of this and enqueue ReminderSyncWorker instead.
 */
package ru.jalsania.medkit.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import ru.jalsania.medkit.R
import ru.jalsania.medkit.ReminderSyncWorker
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

class ReminderAlarmReceiver : BroadcastReceiver() {

    companion object {
        // Positions of the fields in the "/"-separated notification string
        object ReminderIdItems {
            const val order = 0
            const val reminderId = 1
            const val type = 2
            const val interval = 3
            const val messageFormat = 4
            const val messageText = 5
            const val finishDate = 6
            const val startTime = 7
            const val dosageText = 8
        }

        /**
         * Only notificationString is read from the incoming intent. The other two keys are written
         * into the notification's content intent.
         */
        object ExtraStringItems {
            const val notificationString = "ExtraData.UserEventDetails.NotificationString"
            const val notificationId = "ExtraData.Notification.ReminderId"
            const val dosageText = "ExtraData.Notification.DosageText"
        }
    }

    /**
     * These are overwritten by each reminder broadcast and read later in the same onReceive call.
     */
    var reminderId = ""
    var messageFormat = ""
    var message = ""
    private var startTime = ""
    private var dosageText = ""
    /**
     * Both formats use the device's default locale and time zone.
     */
    private val timeFormat = SimpleDateFormat("HH:mm")
    private val dateTimeFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")

    override fun onReceive(context: Context, intent: Intent) {
        // Any action other than these boot-type broadcasts is handled as a reminder alarm.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED
            && intent.action != "android.intent.action.QUICKBOOT_POWERON"
            && intent.action != "com.htc.intent.action.QUICKBOOT_POWERON"
            && intent.action != Intent.ACTION_REBOOT
        ) {
            // A fresh details object in which only the schedule at the parsed order and the finish
            // date are filled from the string.
            val i = UserEventDetailsVO()
            val notificationString =
                intent.extras?.getString(ExtraStringItems.notificationString) ?: return
            val items = notificationString.split("/")
            // For example, "0/12-3-08:00/2/6/%s/Take/null/null/null" splits into nine fields and
            // passes this check.
            if (items.size <= ReminderIdItems.dosageText) return
            val order = items[ReminderIdItems.order].toIntOrNull() ?: return
            // The order must index an existing schedule, or the assignments to schedules[order]
            // below would throw.
            if (order !in i.schedules.indices) return
            val typeId = items[ReminderIdItems.type].toLongOrNull() ?: return
            val scheduleInterval = items[ReminderIdItems.interval].toIntOrNull() ?: return
            reminderId = items[ReminderIdItems.reminderId]
            i.schedules[order].typeId = typeId
            i.schedules[order].interval = scheduleInterval
            messageFormat = items[ReminderIdItems.messageFormat]
            message = items[ReminderIdItems.messageText]
            // An empty value or the literal "null" means there is no finish date. A finish date
            // that cannot be parsed ends handling before anything is shown.
            if (items[ReminderIdItems.finishDate].isNotEmpty() && items[ReminderIdItems.finishDate] != "null") {
                try {
                    i.finishDate = dateTimeFormat.parse(items[ReminderIdItems.finishDate])
                } catch (e: ParseException) {
                    return
                }
            }
            // For an empty or "null" value, startTime keeps its previous value.
            if (items[ReminderIdItems.startTime].isNotEmpty() && items[ReminderIdItems.startTime] != "null") {
                startTime = items[ReminderIdItems.startTime]
            }
            if (items[ReminderIdItems.dosageText].isNotEmpty() && items[ReminderIdItems.dosageText] != "null")
                dosageText = items[ReminderIdItems.dosageText]

            // messageFormat is used as a format string with the current HH:mm as its argument. For
            // example, "Reminder %s" at 08:05 gives "Reminder 08:05".
            val title = String.format(messageFormat, timeFormat.format(Calendar.getInstance().time))
            val text = message
            // The part of reminderId before the first '-' must be numeric. It becomes both the
            // PendingIntent request code and the notification id, so reminders that share it
            // replace each other. toInt keeps only the low 32 bits.
            val pillId = reminderId.split("-")[0].toLongOrNull() ?: return
            val requestCode = pillId

            val notificationIntent = Intent("ru.neofarm.stolichki.medkit.intent.notification")
            notificationIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val extras = Bundle()
            extras.putString(ExtraStringItems.notificationId, reminderId)
            extras.putString(ExtraStringItems.dosageText, dosageText)
            notificationIntent.putExtras(extras)

            // From Android 12, a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT
            // refreshes the extras of an existing PendingIntent that has the same request code.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT

            val contentIntent = PendingIntent.getActivity(
                context, requestCode.toInt(), notificationIntent, flag
            )

            val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationManager = context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            // The channel id comes from a string resource. On Android 8 and later, that channel
            // must already exist for the notification to appear.
            val builder =
                NotificationCompat.Builder(
                    context,
                    context.getString(R.string.user_event_notification_channel)
                )
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setContentTitle(title)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setSound(alarmSound)
                    .setVibrate(longArrayOf())
                    .setOnlyAlertOnce(true)
                    .setColor(context.resources.getColor(R.color.colorAccent, null))

            val notification = builder.build()
            // These flags are added after build, on top of the ones the builder set.
            notification.flags =
                notification.flags or Notification.FLAG_AUTO_CANCEL or Notification.FLAG_SHOW_LIGHTS
            notificationManager.notify(requestCode.toInt(), notification)

            // A reminder id with more than three '-' parts, such as "12-3-08:00-x", gets its alarm
            // cancelled and is not rescheduled.
            if (reminderId.split('-').size > 3) {
                ReminderManager.cancelAlarm(context, reminderId)
                return
            }

            // This function chooses a delay from the type and interval of schedule 0, then books
            // the next alarm or cancels it.
            fun setNextNotification() {
                val type = i.schedules[0].typeId
                val interval = i.schedules[0].interval
                // Type 1 gives one day, 2 gives interval hours, 3 gives interval days and 4 gives
                // seven days. Any other type falls back to one day.
                val timeToNext: Long = if (type == 1L) {
                    TimeUnit.DAYS.toMillis(1L)
                } else if (type == 2L) {
                    if (startTime.isNotEmpty()) {
                        // The HH:mm in the third '-' part of reminderId is moved onto today's
                        // date. So is startTime, below.
                        val tmpNoon = Calendar.getInstance()
                        tmpNoon.time = timeFormat.parse(reminderId.split('-')[2])
                        tmpNoon[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
                        tmpNoon[Calendar.MONTH] = Calendar.getInstance()[Calendar.MONTH]
                        tmpNoon[Calendar.DAY_OF_MONTH] = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

                        val tmpStart = Calendar.getInstance()
                        tmpStart.time = timeFormat.parse(startTime)
                        tmpStart[Calendar.YEAR] = Calendar.getInstance()[Calendar.YEAR]
                        tmpStart[Calendar.MONTH] = Calendar.getInstance()[Calendar.MONTH]
                        tmpStart[Calendar.DAY_OF_MONTH] = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
                        // Example: now is 20:00, interval is 6 and startTime is 08:00. Since 08:00
                        // today is earlier than 02:00 tomorrow, the delay runs to tomorrow at the
                        // reminderId time, which is 12 h for 08:00. Otherwise the delay is
                        // interval hours.
                        if (tmpStart.timeInMillis < Calendar.getInstance().timeInMillis + TimeUnit.HOURS.toMillis(
                                interval.toLong()
                            )) {
                            tmpNoon.add(Calendar.DATE, 1)
                            tmpNoon.timeInMillis - Calendar.getInstance().timeInMillis
                        } else {
                            TimeUnit.HOURS.toMillis(interval.toLong())
                        }
                    } else {
                        TimeUnit.HOURS.toMillis(interval.toLong())
                    }
                } else if (type == 3L) {
                    TimeUnit.DAYS.toMillis(interval.toLong())
                } else if (type == 4L) {
                    TimeUnit.DAYS.toMillis(7L)
                } else {
                    TimeUnit.DAYS.toMillis(1L)
                }
                Log.d("reminder", "remId = $reminderId time to next $timeToNext")

                val finishDateMillis = i.finishDate?.time
                if (finishDateMillis != null) {
                    val finishDate = Calendar.getInstance()
                    finishDate.timeInMillis = finishDateMillis
                    // Adding 86399 s moves a finish time of 00:00 to 23:59:59 on the same day, so
                    // the whole finish day still counts.
                    finishDate.add(
                        Calendar.SECOND, ((TimeUnit.DAYS.toSeconds(1L) - 1L).toInt())
                    )
                    // If the next alarm would fall after the widened finish date, the alarm is
                    // cancelled instead of booked.
                    if (finishDate.timeInMillis < Calendar.getInstance() .timeInMillis +
                        timeToNext
                    ) {
                        ReminderManager.cancelAlarm(context, reminderId)
                    } else {
                        val newCal = Calendar.getInstance()
                        newCal.timeInMillis = newCal.timeInMillis + timeToNext
                        // The same notificationString is passed on, so the next alarm parses
                        // identical data.
                        ReminderManager.setAlarm(
                            reminderId,
                            context,
                            newCal,
                            notificationString
                        )
                    }
                } else {
                    // With no finish date, the reminder is always rescheduled.
                    val newCal = Calendar.getInstance()
                    newCal.timeInMillis = newCal.timeInMillis + timeToNext
                    ReminderManager.setAlarm(
                        reminderId,
                        context,
                        newCal,
                        notificationString
                    )
                }
            }

            setNextNotification()
        } else {
            Log.d("reminder", "afterReboot")
            // Alarms are rebuilt by the worker 10 s after boot. KEEP, with the class name as the
            // unique name, stops repeated boot broadcasts from queuing a second worker while one
            // is pending or running.
            val request = OneTimeWorkRequest.Builder(ReminderSyncWorker::class.java).setInitialDelay(
                10, TimeUnit.SECONDS
            ).build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    ReminderSyncWorker::class.java.name,
                    ExistingWorkPolicy.KEEP,
                    request
                )
                .result
        }
    }
}
