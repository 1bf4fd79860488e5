/*
 * Joins the code-error, block-user and network error view types into one interface with no new
 * members.
 */
package ru.jalsania.stolichki.presentation.auth.error

import ru.jalsania.stolichki.presentation.NetworkErrorView

interface SignUpErrorView : AuthCodeErrorView, AuthBlockUserErrorView, NetworkErrorView
