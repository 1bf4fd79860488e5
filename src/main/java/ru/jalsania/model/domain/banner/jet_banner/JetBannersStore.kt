package ru.jalsania.model.domain.banner.jet_banner

import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.jalsania.model.domain.promotion.vo.JetBannerVO

/**
 * Синглтон, который содержит в себе список последних загруженных баннеров
 */
@Singleton
class JetBannersStore {

    /**
     * A Set, so equal banners collapse into one. It stays empty until the first load.
     */
    val banners = MutableStateFlow<Set<JetBannerVO>>(emptySet())

    val bannersFlow = banners.asStateFlow()
}
