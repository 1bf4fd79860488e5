/*
 * State for the default city screen: a bindable string with the city name shown as the title.
 */
package ru.jalsania.stolichki.ui.city.default_user_city

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.StringBindableProperty

class DefaultUserCityState : BaseViewModelState() {
    val cityProperty = StringBindableProperty()
}
