/*
 * Callbacks that a host implements to react to navigation on the main tabs, such as opening tabs,
 * login, city selection and back.
 */
package ru.jalsania.stolichki.ui.tabs

interface MainTabsListener {

    fun onProfileOpened()

    fun onLogin()

    fun onTabSelected()

    fun onSearchOpened()

    fun onHomeOpened()

    fun onCitySelected()

    fun onPharmaciesOpened()

    fun onMainOpened()
    fun onBack()

    fun onCartOpened()
}
