package ru.jalsania.stolichki.ui.compilation.v2

import ru.jalsania.core.base.BaseViewModelState

/**
 * Adds nothing to BaseViewModelState; all state comes from the base.
 */
class CompilationState : BaseViewModelState()
