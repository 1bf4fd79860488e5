/*
 * Simple user holder with default values; unlike UserProfileVO's mask, its phone mask puts no
 * brackets around the area code.
 */
package ru.jalsania.model.domain.profile.model

import com.redmadrobot.inputmask.helper.Mask
import ru.jalsania.model.domain.pharmacy.vo.CityVO

class UserVO(
    val name: String = "",
    val phone: String = "",
    val gender: Int = 0,
    val city: CityVO? = CityVO()
) {
    val phoneMask: Mask = Mask("+7 [000] [000]-[00]-[00]", emptyList())
}
