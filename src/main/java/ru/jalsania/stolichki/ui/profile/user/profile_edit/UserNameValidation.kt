/*
 * Outcomes of checking the three name fields: all valid, or which field failed.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit

sealed interface UserNameValidation {
    object Valid : UserNameValidation
    object NameIsNotValid : UserNameValidation
    object SurnameIsNotValid : UserNameValidation
    object SecondNameIsNotValid : UserNameValidation
}
