/*
 * Keeps the city-detection outcome in one bindable UserCity property of the screen state.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

class DetectUserCityState() : BaseViewModelState() {
    val cityProperty = ObjectBindableProperty<UserCity>()

}
