/*
 * Holds the observable dialog fields: email, the birth date string, and a gender code that the
 * click listener sets to 1 for male and 0 for female.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty

class EditUserDataState : BaseViewModelState() {

    val email = StringBindableProperty()

    val gender = IntBindableProperty()

    val birthDate = StringBindableProperty()

}
