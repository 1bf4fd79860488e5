/*
 * Defines a view type for code errors that adds no members to NetworkErrorView.
 */
package ru.jalsania.stolichki.presentation.auth.error

import ru.jalsania.stolichki.presentation.NetworkErrorView

interface AuthCodeErrorView : NetworkErrorView
