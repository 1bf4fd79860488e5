/*
 * The banner screen state the fragment binds: banner drives rendering, and message is bound with
 * no handler.
 */
package ru.jalsania.stolichki.ui.banner

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.promotion.vo.JetBannerVO

class JetBannerState : BaseViewModelState() {
    val banner = ObjectBindableProperty<JetBannerVO>()
    val message = ObjectBindableProperty<String>()
}
