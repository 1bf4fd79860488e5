/*
 * Implements CommonViewWithDialogFactory by mapping a dialog name string to a DialogFragment. Each
 * call returns a newly constructed fragment for one of three fixed names.
 */
package ru.jalsania.stolichki.ui.profile_navigation.builder

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import javax.inject.Singleton
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableV2Fragment
import ru.jalsania.stolichki.ui.commonView.dialog.CommonViewWithDialogFactory
import ru.jalsania.stolichki.ui.loyalty.points.promocode.BonusActivationFragment
import ru.jalsania.stolichki.ui.profile_navigation.logout.LogoutDialogFragment

@Singleton
class ProfileListFactory : CommonViewWithDialogFactory {

    override fun createDialog(name: String): DialogFragment {
        // Names are matched exactly, including case; any other name throws RuntimeException
        // instead of returning a fallback dialog.
        return when (name) {
            "Logout.View" -> LogoutDialogFragment()
            "CitySelectable.View" -> {
                // The city picker gets TransitionData wrapping a new empty Bundle, so it starts
                // without any passed values.
                CitySelectableV2Fragment.newInstance(TransitionData(Bundle()))
            }

            "BonusActivation.View" -> BonusActivationFragment()
            else -> throw RuntimeException("view dialog name $name is unknown")
        }
    }
}
