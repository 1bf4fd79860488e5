/*
 * Dialog with one text box that edits a String field of the result VO named by the
 * "ExtraData.Dialog.FieldName" argument. onViewCreated sets the title and button texts from
 * resource ids in the arguments and passes the input VO to setInputVO. It then resolves
 * getResultVO() through MedkitUtils.findVOField into the owning object and its Field, and fills
 * the box from that field. The apply button writes the text back and dismisses, textView dismisses
 * without writing, and either way onDismiss publishes getResultVO().
 */
package ru.jalsania.medkit.ui.dialogs.base

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ru.jalsania.core.ui.fragment.BaseDialogFragment
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentEditBinding
import ru.jalsania.medkit.utils.MedkitUtils
import java.lang.reflect.Field

abstract class BaseEditTextDialogFragment<VO : Parcelable> : BaseDialogFragment() {

    private var target: Any = Any()
    private var targetField: Field? = null
    private var fieldName: String = ""

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_edit, container, false)
    }

    abstract fun setInputVO(input: Parcelable)

    abstract fun getResultVO(): Parcelable

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DialogFragmentEditBinding.bind(view)

        arguments?.let { args ->
            binding.title.text = getString(args.getInt("ExtraData.Dialog.TitleID"))
            args.getParcelable<VO>("ExtraData.Dialog.Input.VO")?.let { setInputVO(it) }
            binding.apply.text =
                getString(args.getInt("ExtraData.Dialog.Positive.String"))
            fieldName = args.getString("ExtraData.Dialog.FieldName") ?: String()

            try {
                target = getResultVO()
                val field = MedkitUtils.findVOField(fieldName, (target as Parcelable))
                target = field.first
                targetField = field.second

                targetField?.let {
                    it.isAccessible = true
                    // A null or non-String value throws into the catch, which leaves the box empty
                    // while targetField stays set.
                    val value = it.get(target) as String
                    binding.editText.setText(value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.apply.setOnClickListener {
            // Writing before dismiss() lets onDismiss publish the edited value; with no resolved
            // field, nothing is written.
            targetField?.set(target, binding.editText.text.toString())
            dismiss()
        }

        // Acts as cancel: the field is left unchanged, yet onDismiss still publishes
        // getResultVO().
        binding.textView.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal publishes getResultVO() to the previous destination under
        // "Dialog.OutputVO", as the number sheet does.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("Dialog.OutputVO", getResultVO())
        super.onDismiss(dialog)
    }

}
