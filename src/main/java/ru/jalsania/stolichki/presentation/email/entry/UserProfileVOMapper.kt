/*
 * Maps a profile model to its view object by casting its profile field; the cast throws if that
 * field holds another type.
 */
package ru.jalsania.stolichki.presentation.email.entry

import kotlin.jvm.functions.Function1

import ru.jalsania.model.domain.profile.model.UserProfileModel
import ru.jalsania.model.domain.profile.model.UserProfileVO

object UserProfileVOMapper : Function1<UserProfileModel, UserProfileVO> {
    override fun invoke(obj: UserProfileModel) = obj.profile as UserProfileVO
}
