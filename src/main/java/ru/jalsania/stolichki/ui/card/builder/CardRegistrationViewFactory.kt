/*
 * Turns the card registration dialog names into dialog fragments: a city picker created with a
 * null argument, a gender picker and a date picker. Each call builds a new instance. A name
 * outside these three throws RuntimeException, and its message includes that name.
 */
package ru.jalsania.stolichki.ui.card.builder

import androidx.fragment.app.DialogFragment
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewTransitionWithDialogFactory
import ru.jalsania.stolichki.ui.date_picker.DatePickerDialogFragment
import ru.jalsania.stolichki.ui.profile.user.profile_edit.gender.UserGenderFragment

class CardRegistrationViewFactory : CommonViewTransitionWithDialogFactory {

    override fun createDialog(viewName: String): DialogFragment {
        return when (viewName) {
            "card_registration_city_dialog" -> CitySelectableV2Fragment.newInstance(null)
            "card_registration_gender_dialog" -> UserGenderFragment()
            "card_registration_date_picker_dialog" -> DatePickerDialogFragment()
            else -> throw RuntimeException("view name $viewName is unknown")
        }
    }
}
