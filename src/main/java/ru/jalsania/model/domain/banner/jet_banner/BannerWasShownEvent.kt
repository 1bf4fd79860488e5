package ru.jalsania.model.domain.banner.jet_banner

import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Синглтон, который обеспечивает отслеживание того момента, когда хотя бы один из жетбаннеров стал видимым.
 */
@Singleton
class BannerWasShownEvent {

    /**
     * Replay of 7 means a collector that starts late still gets up to seven earlier shown events.
     */
    val shownEvents = MutableSharedFlow<Unit>(replay = 7)

    val shownFlow = shownEvents.asSharedFlow()
}
