/*
 * Empty state type that adds nothing to BaseViewModelState.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.my_children

import ru.jalsania.core.base.BaseViewModelState

class MyChildrenState : BaseViewModelState()
