/*
 * Turns a tap into a proposed new value for an AddValueButton and hands it to that button's
 * listener, without writing mValue itself.
 */
package ru.jalsania.core.widget

import android.view.View

/**
 * Слушатель для работы с кнопками ± и добавлением в корзину
 */
class AddValueClickListener(
    private val button: AddValueButton,
    private val action: Int
) : View.OnClickListener {

    // 0 — плюс, 1 — минус, иначе — кнопка добавления
    override fun onClick(view: View?) {
        // Plus and the add button step up only while below mMaxValue, and minus steps down only
        // while above mMinValue; at a limit nothing is reported, e.g. value 999 with maximum 999
        // ignores plus.
        when (action) {
            0 -> {
                val oldValue = button.mValue
                val newValue = if (button.mValue < button.mMaxValue) button.mValue + 1 else button.mValue
                if (newValue != oldValue) {
                    button.mOnAddValueListener?.onValueChanged(newValue)
                }
            }
            1 -> {
                val oldValue = button.mValue
                val newValue = if (button.mValue > button.mMinValue) button.mValue - 1 else button.mValue
                if (newValue != oldValue) {
                    button.mOnAddValueListener?.onValueChanged(newValue)
                }
            }
            else -> {
                val oldValue = button.mValue
                val newValue = if (button.mValue < button.mMaxValue) button.mValue + 1 else button.mValue
                if (newValue != oldValue) {
                    button.animateToState(true)
                    button.mOnAddValueListener?.onValueChanged(newValue)
                }
            }
        }
    }
}
