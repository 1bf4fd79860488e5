/*
 * Screen keys for the auth flow. AuthFragmentCommand.createFragment matches each of these eight
 * values to a new fragment, and any other string makes it throw.
 */
package ru.jalsania.stolichki.navigation.auth

object AuthScreens {

    const val REGISTRATION_FRAGMENT_SCREEN = "registration_fragment_screen"
    const val CONFIRM_NUMBER_FRAGMENT_SCREEN = "confirm_number_fragment_screen"
    const val LOGIN_FRAGMENT_SCREEN = "login_fragment_screen"
    const val DETECT_USER_CITY_FRAGMENT_SCREEN = "detect_user_city_fragment_screen"
    const val CITY_SELECTION_FRAGMENT_SCREEN = "city_selection_fragment_screen"
    const val BLOCK_USER_FRAGMENT_SCREEN = "block_user_fragment_screen"
    const val TUTORIAL_FRAGMENT_SCREEN = "tutorial_fragment_screen"
    const val YA_CAPTCHA_FRAGMENT_SCREEN = "ya_captcha_fragment_screen"
}
