/*
 * Joins the code-error and block-user view types into one interface with no new members.
 */
package ru.jalsania.stolichki.presentation.auth.error

interface SignInErrorView : AuthCodeErrorView, AuthBlockUserErrorView
