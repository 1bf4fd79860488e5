/*
 * Shows a bottom sheet for picking a dose from a whole-number picker and, for fractional units, a
 * quarter-step fraction picker. onViewCreated reads the event VO, list position and dose text from
 * the arguments. It splits the dose at the dot into indexes into two label arrays and uses them to
 * set the pickers and the text field. Value listeners, a click listener and a text watcher are
 * then attached. On dismiss, userEventDetails is handed back under "Dialog.OutputVO".
 */
package ru.jalsania.medkit.ui.dialogs

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.NumberPicker
import app.listeners.DoseNumberValueListener
import app.listeners.DrumNumberValueListener
import app.listeners.MultiActionClickListener
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentDrumNumberBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

class DoseNumberDialogFragment :
    BaseBottomSheetFragment(R.layout.dialog_fragment_drum_number) {

    @Suppress("DEPRECATION")
    companion object {
        // Replaces the private selection divider drawable of the picker through reflection
        fun setDividerColor(picker: NumberPicker) {
            // The field is found by name among NumberPicker's declared fields. If no field
            // matches, the loop ends with no change, and errors while writing are only printed.
            val numberPickerFields = NumberPicker::class.java.declaredFields
            for (nf in numberPickerFields) {
                if (nf.name == "mSelectionDivider") {
                    nf.isAccessible = true
                    try {
                        nf[picker] = ColorDrawable(picker.context.getColor(R.color.medkit_picker_divider))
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

        // Sets the private selection divider height of the picker through reflection
        fun setDividerHeight(picker: NumberPicker) {
            val numberPickerFields = NumberPicker::class.java.declaredFields
            for (nf in numberPickerFields) {
                if (nf.name == "mSelectionDividerHeight") {
                    nf.isAccessible = true
                    try {
                        nf[picker] = 1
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

    public override val viewModel: BaseViewModel = BaseViewModel()

    lateinit var binding: DialogFragmentDrumNumberBinding

    var userEventDetails = UserEventDetailsVO()
    /**
     * These defaults hold only until onViewCreated overwrites them from the arguments. doseText is
     * split at a dot into whole and fraction parts, as in "2.5".
     */
    var listPosition = 0
    var doseText = "1"

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
    }

    /**
     * These are indexes into the label arrays and the two halves of doseText, set in
     * onViewCreated. An index stays 0 when no label matches.
     */
    var valueIndex = 0
    var fractionIndex = 0
    var wholePart = ""
    var fractionPart = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DialogFragmentDrumNumberBinding.bind(view)

        arguments?.let { bundle ->

            userEventDetails = bundle.getParcelable("ExtraData.Dialog.Input.VO")!!
            listPosition = bundle.getInt("ExtraData.Dialog.ListPosition")
            // A missing string becomes the text "null" through toString. That matches no label, so
            // both indexes stay 0.
            doseText = bundle.getString("ExtraData.Dialog.String").toString()

            val textViewDose = binding.input
            val pickerNumber = binding.pickerHours
            val pickerFraction = binding.pickerMinutes

            wholePart = doseText.substringBefore(".")

            // Fractional units start the list at 0 so doses under one are possible; otherwise it
            // starts at 1 and every index shifts down by one. For example, "2" lands at index 2 in
            // the first case and index 1 in the second.
            val numberStartValue =
                if (userEventDetails.unit.fractional)
                    0
                else
                    1

            val numberList = (numberStartValue..1000).map { number ->
                number.toString()
            }.toTypedArray()

            numberList.forEachIndexed { index, value ->
                if (value == wholePart)
                    valueIndex = index
            }

            // The fraction labels stand for quarters, so "5" means one half. Only these exact
            // strings match.
            val fractionList = arrayOf("0", "25", "5", "75")

            // substringAfter returns the whole string when there is no dot. So "3" gives
            // fractionPart "3", which matches nothing and leaves fractionIndex at 0.
            fractionPart = doseText.substringAfter(".")

            fractionList.forEachIndexed { index, value ->
                if (value == fractionPart)
                    fractionIndex = index
            }

            // Picker values are indexes into the label arrays, not the dose numbers themselves.
            pickerNumber.apply {
                displayedValues = numberList
                minValue = 0
                maxValue = numberList.size - 1
                value = valueIndex
            }

            pickerFraction.apply {
                displayedValues = fractionList
                minValue = 0
                maxValue = fractionList.size - 1
                value = fractionIndex
            }

            // The fraction picker and icon are made visible only here. For whole units they keep
            // the layout's visibility, and only the number picker gets a listener.
            if (userEventDetails.unit.fractional) {

                pickerFraction.visibility = View.VISIBLE
                binding.icon.visibility = View.VISIBLE

                textViewDose.setText(
                    String.format(
                        getString(R.string.meds_dosage_value),
                        numberList[valueIndex],
                        fractionList[fractionIndex]
                    )
                )

                // Each picker gets its own listener sharing both label arrays, told apart by the
                // last argument, 0 or 1.
                pickerNumber.setOnValueChangedListener(
                    DoseNumberValueListener(binding, this, numberList, fractionList, 0)
                )

                pickerFraction.setOnValueChangedListener(
                    DoseNumberValueListener(binding, this, numberList, fractionList, 1)
                )

            } else {
                textViewDose.setText(numberList[valueIndex])

                pickerNumber.setOnValueChangedListener(
                    DrumNumberValueListener(binding, numberList, 0)
                )
            }

            // Keeps at most two digits after the decimal separator and shows the separator as a comma
            textViewDose.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Typing "1.255" gives "1,25". setText re-enters this method, but the tail now has
                // two digits, so it stops there. Text with two or fewer decimals keeps the
                // separator it was typed with.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().contains(".") || s.toString().contains(",")) {
                        val substringBefore = s.toString().substringBefore((if (s.toString().contains(".")) "." else ","))
                        s.toString().substringAfter((if (s.toString().contains(".")) "." else ",")).also { substringAfter ->
                            if (substringAfter.length > 2) {
                                "$substringBefore,${substringAfter.substring(0, 2)}".also { result ->
                                    binding.input.setText(result)
                                    binding.input.setSelection(binding.input.length())
                                }
                            }
                        }
                    }
                }
            })

            binding.label.setOnClickListener(
                MultiActionClickListener(0, this, binding)
            )

            // From Q on, the divider is recoloured; before Q, its height is set to 1 through
            // reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setDividerColor(pickerNumber)
                setDividerColor(pickerFraction)
            } else {
                setDividerHeight(pickerNumber)
                setDividerHeight(pickerFraction)
            }
            setDividerColor(pickerNumber)
            setDividerColor(pickerFraction)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs before super.onDismiss. If savedStateHandle is null, nothing is written.
        savedStateHandle?.set(
            "Dialog.OutputVO", userEventDetails
        )
        super.onDismiss(dialog)
    }

}
