package ru.jalsania.core.ui

/**
 * Fragment-side toolbar control: it has a title setter in place of a reset.
 */
interface FragmentToolbarListener {

    /**
     * Показать кнопку возврата на предыдущий экран
     */
    fun showBackButton()

    /**
     * Скрыть кнопку возврата на предыдущий экран
     */
    fun hideBackButton()

    /**
     * Установить заголовок
     *
     * @param title заголовок
     */
    fun setTitle(title: String)
}
