/*
 * Five toolbar actions with no arguments: show and hide the back button, reset, set up and refresh
 * the title.
 */
package ru.jalsania.core.ui

interface ActivityToolbarListener {
    fun showBackButton()
    fun hideBackButton()
    fun resetToolbar()
    fun setupToolbar()
    fun updateTitle()
}
