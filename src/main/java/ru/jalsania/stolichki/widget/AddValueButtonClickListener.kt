package ru.jalsania.stolichki.widget

import android.view.View

/**
 * Слушатель кликов на [AddValueButtonNew], для установки действия на кнопку
 *
 * @property button кнопка кастомного вида, реализованная через [AddValueButtonNew]
 * @property action значение типа Int, по которому устанавливается реализация для представления
 */
class AddValueButtonClickListener(
    private val button: AddValueButtonNew,
    private val action: Int
) : View.OnClickListener {

    /**
     * вызывается, когда пользователь касается ввода в представлении [AddValueButtonNew]
     */
    override fun onClick(v: View?) {
        // Action 0 increments and 1 decrements; any other value is a container click. This class
        // only reports the new value, and button.value is not changed here.
        when (action) {
            // Увеличение значения
            0 -> {
                val currentValue = button.value
                // The value is capped at maxValue. Example: value 5 with max 5 stays 5, so no
                // callback fires.
                val newValue = if (currentValue < button.maxValue) currentValue + 1 else currentValue
                if (newValue != currentValue) {
                    button.onAddValueListener?.onValueChanged(newValue)
                }
            }
            // Уменьшение значения
            1 -> {
                val currentValue = button.value
                // At minValue the value stays the same and no callback fires.
                val newValue = if (currentValue > button.minValue) currentValue - 1 else currentValue
                if (newValue != currentValue) {
                    button.onAddValueListener?.onValueChanged(newValue)
                }
            }
            // Клик по контейнеру: увеличение, если контейнер активен
            else -> {
                // Clicks are ignored while the container is disabled.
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
