/*
 * Empty state type for the auth-required view model, holding no fields.
 */
package ru.jalsania.stolichki.ui.auth.auth_require

import ru.jalsania.core.base.BaseViewModelState

class AuthRequireState : BaseViewModelState()
