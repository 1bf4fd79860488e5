/*
 * Holds the banner's observable state: one bindable property that switches between Loading,
 * Content carrying the fetched clubs, and Error as data loads.
 */
package ru.jalsania.clubs.feature.clubs_banner

import ru.jalsania.clubs.domain.club.vo.ClubsVO
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

class ClubsBannerState : BaseViewModelState() {

    val bannerState = ObjectBindableProperty<ClubsBannerType>()

    sealed class ClubsBannerType {
        object Loading : ClubsBannerType()

        class Content(val data: ClubsVO) : ClubsBannerType()

        object Error : ClubsBannerType()
    }
}
