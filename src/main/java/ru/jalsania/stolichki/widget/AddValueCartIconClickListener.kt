package ru.jalsania.stolichki.widget

import android.view.View

/**
 * Кастомная реализация [View.OnClickListener] для [AddValueCartIconButtonNew] установки слушателей
 *
 * @property button кнопка
 * @property action действие
 */
class AddValueCartIconClickListener(
    private val button: AddValueCartIconButtonNew,
    private val action: Int
) : View.OnClickListener {

    /**
     * вызывается, когда пользователь касается ввода в представлении [AddValueCartIconButtonNew]
     */
    override fun onClick(v: View?) {
        // 0 means increment, 1 decrement, and anything else a container click. The new value only
        // goes to the listener; button.value is left as is.
        when (action) {
            // Увеличение значения
            0 -> {
                val currentValue = button.value
                // At maxValue the value does not change, so onValueChanged is not called.
                val newValue = if (currentValue < button.maxValue) currentValue + 1 else currentValue
                if (newValue != currentValue) {
                    button.onAddValueListener?.onValueChanged(newValue)
                }
            }
            // Уменьшение значения
            1 -> {
                val currentValue = button.value
                // Example: value 1 with minValue 1 stays 1, so nothing is reported.
                val newValue = if (currentValue > button.minValue) currentValue - 1 else currentValue
                if (newValue != currentValue) {
                    button.onAddValueListener?.onValueChanged(newValue)
                }
            }
            // Клик по контейнеру: увеличение, если контейнер активен
            else -> {
                // A disabled container makes this click do nothing.
                if (button.defaultContainer.isEnabled) {
                    val currentValue = button.value
                    val newValue = if (currentValue < button.maxValue) currentValue + 1 else currentValue
                    if (newValue != currentValue) {
                        button.onAddValueListener?.onValueChanged(newValue)
                    }
                }
            }
        }
    }
}
