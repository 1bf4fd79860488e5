/*
 * Holds a view-model state whose nested sealed type names three screen phases: loading, content
 * and error.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.vitamin

import ru.jalsania.core.base.BaseViewModelState

class VitaminMineralState : BaseViewModelState() {

    sealed class VitaminMineralType {
        class Loading : VitaminMineralType()
        class Content : VitaminMineralType()
        class Error : VitaminMineralType()
    }
}
