/*
 * Joins the sign-up, sign-in and network error view contracts, so one implementer handles all
 * three kinds of error.
 */
package ru.jalsania.stolichki.presentation.auth.code

import ru.jalsania.stolichki.presentation.NetworkErrorView
import ru.jalsania.stolichki.presentation.auth.error.SignInErrorView
import ru.jalsania.stolichki.presentation.auth.error.SignUpErrorView

interface CodeErrorListener :
    SignUpErrorView,
    SignInErrorView,
    NetworkErrorView
