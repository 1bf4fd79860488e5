package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.IntBindableProperty

/**
 * The gender value is mirrored into the two checkboxes, with 0 for male and 1 for female.
 */
class UserGenderState : BaseViewModelState() {
    val gender = IntBindableProperty()
}
