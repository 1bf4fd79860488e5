/*
 * Defines a sign-up listener type with no members beyond AuthBlockUserErrorView.
 */
package ru.jalsania.stolichki.presentation.auth.signup

import ru.jalsania.stolichki.presentation.auth.error.AuthBlockUserErrorView

interface SignupErrorListener : AuthBlockUserErrorView
