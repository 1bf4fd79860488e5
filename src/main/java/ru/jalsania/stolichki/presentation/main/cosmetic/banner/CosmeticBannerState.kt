/*
 * Holds the banner section's bindable state, which is one of loading, error or content carrying
 * the banner list.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.banner

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.cosmetic.vo.MainBannerVO

class CosmeticBannerState : BaseViewModelState() {
    val bannerProperty = ObjectBindableProperty<CosmeticBannerType>()

    /**
     * Sealed, so a when over the type covers all three cases.
     */
    sealed class CosmeticBannerType {
        object Loading : CosmeticBannerType()
        object Error : CosmeticBannerType()
        class Content(val bannerList: List<MainBannerVO>) : CosmeticBannerType()
    }
}
