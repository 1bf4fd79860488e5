/*
 * Treats any two profile list items as the same item: equal returns true whatever their fields
 * hold.
 */
package ru.jalsania.stolichki.ui.profile_navigation.adapter

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.domain.profile.model.ProfileListItemVO

class ProfileListIdentityEquality : EqualityFunction<ProfileListItemVO> {
    override fun equal(a: ProfileListItemVO, b: ProfileListItemVO): Boolean {
        return true
    }
}
