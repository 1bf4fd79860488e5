// Stand-in for input-mask (com.redmadrobot.inputmask), which no registry here serves: keeps an EditText's
// text formatted by the best fitting of its masks while the user types (autocompleting fixed characters
// while typing forward, not while deleting), and fills in the leading fixed characters on focus.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

class MaskedTextChangedListener(
    format: List<String>,
    notations: List<Any> = emptyList(),
    private val affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
    private val autocomplete: Boolean = true,
    private val field: EditText,
) : TextWatcher, View.OnFocusChangeListener {

    private val masks = format.map { Mask(it, notations) }
    private var deleting = false
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        deleting = before > 0 && count == 0
    }

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val text = s.toString()
        val caret = field.selectionEnd.let { if (it < 0) text.length else it }
        show(format(CaretString(text, caret), autocomplete && !deleting))
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && autocomplete && field.text.isNullOrEmpty()) {
            show(format(CaretString("", 0), true))
        }
    }

    private fun format(text: CaretString, autocomplete: Boolean): CaretString =
        masks.map { it.apply(text, autocomplete) }
            .maxByOrNull { it.affinity }!!
            .formattedText

    private fun show(result: CaretString) {
        if (field.text.toString() == result.string) return
        formatting = true
        field.setText(result.string)
        field.setSelection(result.caretPosition.coerceIn(0, result.string.length))
        formatting = false
    }
}
