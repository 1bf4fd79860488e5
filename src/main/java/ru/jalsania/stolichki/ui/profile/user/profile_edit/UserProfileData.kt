/*
 * Pairs the loaded user profile model with whether system notifications are enabled.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit

import ru.jalsania.model.domain.profile.model.UserProfileModel

data class UserProfileData(
    val userProfileModel: UserProfileModel,
    val isSystemNotificationsEnabled: Boolean
)
