/*
 * Date picker, built on the material date-time picker's DatePickerDialog, that edits a Date field
 * of the result VO named by the "ExtraData.Dialog.FieldName" argument. In onCreate it passes the
 * input VO to setInputVO and resolves getResultVO() through MedkitUtils.findVOField into the
 * owning object and its Field. It then seeds calendar from that field and registers a callback
 * that writes the picked date back. Any dismissal publishes getResultVO() to the previous
 * back-stack entry.
 */
package ru.jalsania.medkit.ui.dialogs.base

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import ru.jalsania.medkit.R
import ru.jalsania.medkit.utils.MedkitUtils
import java.util.Calendar
import java.util.Date

abstract class BaseDatePickerDialogFragment<VO : Parcelable> :
    DatePickerDialog() {

    /**
     * Shared with subclasses; it holds the field's current date and, after a pick, the new one.
     */
    protected val calendar: Calendar = Calendar.getInstance()

    private var target: Any = Any()
    private var fieldName: String = String()

    abstract fun setInputVO(input: Parcelable)

    abstract fun getResultVO(): Parcelable

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            args.getParcelable<VO>("ExtraData.Dialog.Input.VO")?.let { setInputVO(it) }
            fieldName = args.getString("ExtraData.Dialog.FieldName") ?: String()

            try {
                target = getResultVO()
                val field = MedkitUtils.findVOField(fieldName, (target as Parcelable))
                target = field.first

                // Only when a Field is resolved does the picker get its callback, start date,
                // button texts and accent color.
                field.second?.let { targetField ->
                    targetField.isAccessible = true
                    // A null field starts the picker at the current moment; any type other than
                    // Date throws into the catch below.
                    val value = targetField.get(target) as Date?
                    calendar.time = if (value != null) value else Date()

                    // Writes the picked date back into the target field
                    initialize({ _, year, monthOfYear, dayOfMonth ->
                        calendar.set(year, monthOfYear, dayOfMonth)
                        // set(year, month, day) keeps the hour and minute of the seeded value, so
                        // a field holding 10:30 still holds 10:30 on the new day; months are
                        // zero-based in both Calendar and the picker's callback.
                        targetField.set(target, calendar.time)
                    }, calendar)

                    setOkText(context?.getString(R.string.day_picker_date_stamp))
                    setCancelText(context?.getString(R.string.day_picker_select_date))
                    setAccentColor(resources.getColor(R.color.colorPrimary))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal publishes getResultVO() to the previous destination under
        // "Dialog.OutputVO", as the number sheet does.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("Dialog.OutputVO", getResultVO())
        super.onDismiss(dialog)
    }
}
