package ru.jalsania.core.base

/**
 * Lets a fragment take over the Back key press.
 */
interface FragmentBackPressHandler {

    // Вернуть true если нужно подавить стандартное поведение обработки клавиши Назад
    fun handleBackPress(): Boolean
}
