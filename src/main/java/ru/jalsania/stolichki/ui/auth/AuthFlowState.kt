/*
 * Empty state type for AuthFlowViewModel; adds nothing to BaseViewModelState.
 */
package ru.jalsania.stolichki.ui.auth

import ru.jalsania.core.base.BaseViewModelState

class AuthFlowState : BaseViewModelState()
