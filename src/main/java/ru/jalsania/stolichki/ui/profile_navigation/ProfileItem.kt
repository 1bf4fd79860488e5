package ru.jalsania.stolichki.ui.profile_navigation

/**
 * The profile list's header fields that open an editor when tapped.
 */
class ProfileItem {
    enum class Key { USER_CITY, USER_NAME, USER_PHONE, USER_EMAIL }
}
