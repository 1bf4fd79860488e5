/*
 * Shows a bottom sheet with two number drums and a text box for editing one numeric field of a
 * value object, then returns the edited object to the previous screen. onViewCreated reads the
 * arguments, hands the input object to the subclass, finds the named field by reflection and reads
 * its number. It splits that number into an integer part, matched against getDisplayValues, and a
 * quarter fraction, matched against a fixed list. Turning a drum rewrites the text box, a watcher
 * cuts typed fractions to two digits, and tapping the label writes the parsed number back into the
 * field before dismissing; onDismiss then posts getOutputVO to the previous back stack entry.
 */
package ru.jalsania.medkit.ui.dialogs.base

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.NumberPicker
import androidx.navigation.fragment.findNavController
import java.lang.reflect.Field
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentDrumNumberBinding
import ru.jalsania.medkit.utils.MedkitUtils

abstract class BaseNumberDialogFragment<VO : Parcelable> :
    BaseBottomSheetFragment(R.layout.dialog_fragment_drum_number) {

    public override val viewModel: BaseViewModel = BaseViewModel()
    private var valueText = ""
    private var integerPart: String = ""
    private var fractionPart: String = ""
    private var fieldName: String = ""
    /**
     * Index into getDisplayValues whose text equals the integer part; it stays 0 when nothing
     * matches, and when several entries match, the last one wins.
     */
    private var integerIndex = 0
    /**
     * Index into the fixed quarter list for the fraction part, chosen the same way as
     * integerIndex.
     */
    private var fractionIndex = 0
    private var title: String = ""
    /**
     * Field resolved by name through MedkitUtils.findVOField, together with valueObject, the
     * object that holds it; the label handler writes the new number through this pair.
     */
    private var valueField: Field? = null
    private var valueObject: Any = Any()

    protected abstract fun setInputVO(inputVO: Parcelable?)
    protected abstract fun getOutputVO(): Parcelable
    protected abstract fun getDisplayValues(): Array<String>
    lateinit var binding: DialogFragmentDrumNumberBinding

    private var showDosage: Boolean = false

    companion object {

        /**
         * Replaces NumberPicker's private selection divider drawable with a solid color through
         * reflection. Only the first field with the matching name is set, and failures are printed
         * rather than thrown.
         */
        fun clearSelectionDivider(picker: NumberPicker?) {
            val pickerFields: Array<Field> = NumberPicker::class.java.declaredFields
            for (field in pickerFields) {
                if (field.name == "mSelectionDivider") {
                    field.isAccessible = true
                    try {
                        field.set(picker, ColorDrawable(picker!!.context.getColor(R.color.medkit_picker_divider)))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                    break
                }
            }
        }

        /**
         * Sets NumberPicker's private divider height to 1 through reflection; it is used below
         * Android Q, where there is no public setter. Errors are printed and ignored.
         */
        fun thinSelectionDivider(picker: NumberPicker?) {
            val pickerFields: Array<Field> = NumberPicker::class.java.declaredFields
            for (field in pickerFields) {
                if (field.name == "mSelectionDividerHeight") {
                    field.isAccessible = true
                    try {
                        field.set(picker, 1)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                    break
                }
            }
        }

    }

    override fun inject() {
        // NO-OP
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogFragmentDrumNumberBinding.bind(view)
        arguments?.let {
            // The input object reaches the subclass only when present; the other arguments fall
            // back to false or an empty string.
            val inputVO = it.getParcelable<VO>("ExtraData.Dialog.Input.VO")
            if (inputVO != null) {
                setInputVO(inputVO)
            }
            showDosage = it.getBoolean("ExtraData.Dialog.Boolean")
            fieldName = it.getString("ExtraData.Dialog.FieldName") ?: ""
            title = it.getString("ExtraData.Dialog.Title") ?: ""
            // Any failure here, such as an unreadable field or a value that is not a number, leaves
            // valueText empty. Both drums then start at index 0.
            try {
                valueObject = getOutputVO()
                val field = MedkitUtils.findVOField(fieldName, valueObject as Parcelable)
                valueObject = field.first
                valueField = field.second as Field?
                valueField?.let { voField ->
                    voField.isAccessible = true
                    // The value goes through Float so Int and Float fields read alike: 2 becomes
                    // "2.0", and 1.25 stays "1.25".
                    valueText = (voField.get(valueObject) as Number).toFloat().toString()
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            with(binding) {
                if (title.isNotEmpty()) {
                    unitLabel.text = title
                }
                val values = getDisplayValues()
                integerPart = valueText.substringBefore(".")
                values.forEachIndexed { index, s ->
                    if (s == integerPart) {
                        integerIndex = index
                    }
                }
                // The fraction drum offers only quarters. For "1.25" the integer part is "1" and
                // the fraction "25", giving fractionIndex 1; "3.0" gives fraction "0" and index 0.
                // A fraction not in the list, such as "1" from 2.1, also leaves index 0.
                val visual = arrayOf("0", "25", "5", "75")
                fractionPart = valueText.substringAfter(".")
                visual.forEachIndexed { index, s ->
                    if (s == fractionPart) {
                        fractionIndex = index
                    }
                }
                // minValue 0 and maxValue size - 1 bound each drum to its array's indices, so a
                // drum's value is directly the index into its array.
                pickerHours.displayedValues = values
                pickerHours.minValue = 0
                pickerHours.maxValue = values.size - 1
                pickerHours.value = integerIndex
                pickerMinutes.displayedValues = visual
                pickerMinutes.minValue = 0
                pickerMinutes.maxValue = visual.size - 1
                pickerMinutes.value = fractionIndex
                // In dosage mode both drums feed the text box through DrumValueChangeListener,
                // with mode 0 for the integer drum and 1 for the fraction drum. Otherwise only the
                // integer drum is wired, and the text is just its entry.
                if (showDosage) {
                    pickerMinutes.visibility = View.VISIBLE
                    icon.visibility = View.VISIBLE
                    input.setText(String.format(getString(R.string.meds_dosage_value), values[integerIndex], visual[fractionIndex]))
                    pickerHours.setOnValueChangedListener(DrumValueChangeListener(this, this@BaseNumberDialogFragment, values, visual, 0))
                    pickerMinutes.setOnValueChangedListener(DrumValueChangeListener(this, this@BaseNumberDialogFragment, values, visual, 1))
                } else {
                    input.setText(values[integerIndex])
                    pickerHours.setOnValueChangedListener { _, _, newVal ->
                        input.setText(values[newVal])
                    }
                }
                input.addTextChangedListener(object : TextWatcher {
                    @SuppressLint("SetTextI18n")
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val text = StringBuilder().append(s).toString()
                        // Either a dot or a comma counts as the separator, with the dot taking
                        // precedence when both appear, and the fraction is cut to two digits:
                        // "1,257" becomes "1.25". Setting the text calls this watcher again, but
                        // the new fraction already has two digits, so the second pass changes
                        // nothing; the cursor then moves to the end.
                        if (text.contains(".") || text.contains(",")) {

                            val integerSign = if (text.contains(".")) {
                                "."
                            } else {
                                ","
                            }
                            val integerString = text.substringBefore(integerSign)

                            val fractionSign = if (text.contains(".")) {
                                "."
                            } else {
                                ","
                            }
                            val fractionString = text.substringAfter(fractionSign)
                            if (fractionString.length > 2) {
                                val cutFractionString = fractionString.substring(0, 2)
                                val newText = integerString + "." + cutFractionString
                                input.setText(newText)
                                input.setSelection(input.length())
                            }

                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
//                        NO-OP
                    }

                    override fun afterTextChanged(s: Editable?) {
//                        NO-OP
                    }

                })
                // The entered number goes back into the field it was read from (whole for an Int
                // field). Dismissing goes through onDismiss, so tapping the label also returns the
                // result.
                label.setOnClickListener {
                    // Text that does not parse, such as an empty box, writes nothing but still
                    // dismisses. For an Int field, "2,75" is stored as 2 because toInt drops the
                    // fraction.
                    input.text.toString().replace(',', '.').toFloatOrNull()?.let { number ->
                        valueField?.set(valueObject, if (valueField?.type == Int::class.java) number.toInt() else number)
                    }
                    dismiss()
                }
                // From Android Q the divider height has a public setter, and earlier versions go
                // through the reflection helper. The divider color is replaced on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.pickerHours.selectionDividerHeight = 1
                    binding.pickerMinutes.selectionDividerHeight = 1
                } else {
                    thinSelectionDivider(binding.pickerHours)
                    thinSelectionDivider(binding.pickerMinutes)
                }
                clearSelectionDivider(binding.pickerHours)
                clearSelectionDivider(binding.pickerMinutes)
            }
        }
    }

    override fun onDismiss(di: DialogInterface) {
        // Every dismissal, whether by the label or otherwise, publishes getOutputVO under
        // "Dialog.OutputVO". When there is no previous back stack entry, nothing is posted.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("Dialog.OutputVO", getOutputVO())
        super.onDismiss(di)
    }

}
