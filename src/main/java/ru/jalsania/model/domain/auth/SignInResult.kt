/*
 * Sign-in outcome: success with card flags, or no such user.
 */
package ru.jalsania.model.domain.auth

interface SignInResult {

    data class Success(
        val isFreeBuyerCardAvailable: Boolean,
        val userHasCardAlready: Boolean
    ) : SignInResult

    object UserNotExists : SignInResult
}
