/*
 * Builds the fragment for each auth-flow screen key and shows it in the placeholder_content
 * container through FragmentCommand. createFragment picks a new fragment instance by key, copies
 * the transition arguments onto it when data is present, and throws for an unknown key. exit
 * closes the host activity rather than stepping back a screen.
 */
package ru.jalsania.stolichki.navigation.auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.FragmentCommand
import ru.jalsania.stolichki.ui.auth.block.AuthBlockNewFragment
import ru.jalsania.stolichki.ui.auth.code.CodeNewFragment
import ru.jalsania.stolichki.ui.auth.login.LoginNewFragment
import ru.jalsania.stolichki.ui.auth.registration.RegistrationFragment
import ru.jalsania.stolichki.ui.auth.tutorial.TutorialFragment
import ru.jalsania.stolichki.ui.captcha.yandex.YaCaptchaFragment
import ru.jalsania.stolichki.ui.city.citiy_selection.CitySelectionFragment
import ru.jalsania.stolichki.ui.city.detect_user_city.DetectUserCityFragment

/**
 * Навигация для авторизации.
 */
class AuthFragmentCommand(
    fragmentManager: FragmentManager,
    private val fragmentContext: Fragment
) : FragmentCommand(fragmentManager, R.id.placeholder_content) {

    /**
     * Ends the auth flow by finishing the host activity; if the fragment is no longer attached,
     * activity is null and nothing happens.
     */
    override fun exit() {
        fragmentContext.activity?.finish()
    }

    override fun createFragment(screenKey: String, data: TransitionData?): Fragment {
        val fragment = when (screenKey) {
            // Экраны входа и туториала создаются без аргументов
            AuthScreens.LOGIN_FRAGMENT_SCREEN -> return LoginNewFragment()
            AuthScreens.CONFIRM_NUMBER_FRAGMENT_SCREEN -> CodeNewFragment()
            AuthScreens.REGISTRATION_FRAGMENT_SCREEN -> RegistrationFragment()
            AuthScreens.DETECT_USER_CITY_FRAGMENT_SCREEN -> DetectUserCityFragment()
            AuthScreens.CITY_SELECTION_FRAGMENT_SCREEN -> CitySelectionFragment()
            AuthScreens.BLOCK_USER_FRAGMENT_SCREEN -> AuthBlockNewFragment()
            AuthScreens.TUTORIAL_FRAGMENT_SCREEN -> return TutorialFragment()
            AuthScreens.YA_CAPTCHA_FRAGMENT_SCREEN -> YaCaptchaFragment()
            else -> throw RuntimeException("Auth navigation screen is unknown")
        }
        // Login and tutorial return early above, so any data passed for them is never applied;
        // every other branch reaches this step.
        if (data != null) {
            fragment.arguments = data.arguments
        }
        return fragment
    }
}
