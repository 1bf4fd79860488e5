/*
 * Screen state with no properties of its own; the nested sealed type names the Content, Loading
 * and Error phases.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.derma

import ru.jalsania.core.base.BaseViewModelState

class DermaCosmeticsState : BaseViewModelState() {

    sealed class DermaCosmeticsType {
        class Content() : DermaCosmeticsType()
        class Loading() : DermaCosmeticsType()
        class Error() : DermaCosmeticsType()
    }
}
