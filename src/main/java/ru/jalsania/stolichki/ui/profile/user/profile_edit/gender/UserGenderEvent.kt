/*
 * Carries a result key and bundle from view model to dialog.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender

import android.os.Bundle

sealed class UserGenderEvent {
    data class UserGenderResultEvent(val key: String, val bundle: Bundle) : UserGenderEvent()
}
