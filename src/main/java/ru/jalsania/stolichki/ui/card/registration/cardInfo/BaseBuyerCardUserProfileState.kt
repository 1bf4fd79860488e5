/*
 * Holds five bindable properties of a view-model state, namely three object holders, one boolean
 * and one int, each created once for each state instance.
 */
package ru.jalsania.stolichki.ui.card.registration.cardInfo

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty

class BaseBuyerCardUserProfileState : BaseViewModelState() {

    /**
     * Typed as Any, so these holders accept any value and readers must cast what they get back.
     */
    val objectProperty = ObjectBindableProperty<Any>()
    val booleanProperty = BooleanBindableProperty()

    val secondObjectProperty = ObjectBindableProperty<Any>()
    val intProperty = IntBindableProperty()

    val thirdObjectProperty = ObjectBindableProperty<Any>()

}
