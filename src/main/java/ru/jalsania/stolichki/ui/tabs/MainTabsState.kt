/*
 * Bindable state for the main tabs: a counter, the selected tab index, tab bar visibility and a
 * delivery address pair.
 */
package ru.jalsania.stolichki.ui.tabs

import kotlin.Pair
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty

class MainTabsState : BaseViewModelState() {

    val counter = IntBindableProperty()
    val tabIndex = IntBindableProperty(0)
    val isTabBarVisible = BooleanBindableProperty(true)
    /**
     * Starts as a pair of two empty strings rather than null, even though the type allows null.
     */
    val deliveryAddress = ObjectBindableProperty<Pair<String, String>?>(Pair("", ""))
}
