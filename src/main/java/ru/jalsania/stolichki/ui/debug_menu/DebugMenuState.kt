/*
 * A debug menu state type that adds nothing to BaseViewModelState.
 */
package ru.jalsania.stolichki.ui.debug_menu

import ru.jalsania.core.base.BaseViewModelState

class DebugMenuState : BaseViewModelState()
