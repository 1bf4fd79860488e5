/*
 * Operations the main activity offers its screens: notification permission, tab index and opening
 * links.
 */
package ru.jalsania.stolichki.ui.main

interface MainListener {

    fun requestNotificationPermission()

    fun getSelectedTabIndex(): Int

    fun launchNotificationPermission()

    fun openLink(link: String)
}
