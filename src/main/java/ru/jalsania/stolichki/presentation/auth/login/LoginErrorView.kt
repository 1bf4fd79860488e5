/*
 * Joins the block-user and network error view types for login with no new members.
 */
package ru.jalsania.stolichki.presentation.auth.login

import ru.jalsania.stolichki.presentation.NetworkErrorView
import ru.jalsania.stolichki.presentation.auth.error.AuthBlockUserErrorView

interface LoginErrorView : AuthBlockUserErrorView, NetworkErrorView
