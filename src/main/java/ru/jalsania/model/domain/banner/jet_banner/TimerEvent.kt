/*
 * Shared timer hub: a state flow that starts at TimerState.Idle, plus flows of banner ticks and
 * unit commands, each exposed read-only. Both shared flows replay up to seven past emissions to
 * collectors that subscribe late.
 */
package ru.jalsania.model.domain.banner.jet_banner

import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.jalsania.model.domain.TimerState
import ru.jalsania.model.domain.promotion.vo.JetBannerVO

/**
 * Синглтон, который обеспечивает отслеживание тика таймера.
 */
@Singleton
class TimerEvent {

    val state = MutableStateFlow<TimerState>(TimerState.Idle)

    val stateFlow = state.asStateFlow()

    val ticks = MutableSharedFlow<JetBannerVO>(replay = 7)

    val ticksFlow = ticks.asSharedFlow()

    val commands = MutableSharedFlow<Unit>(replay = 7)
    val commandsFlow = commands.asSharedFlow()

    /**
     * A state equal to the current one is conflated by the StateFlow, so emitting it again
     * notifies no collector.
     */
    suspend fun emitState(state: TimerState) {
        this.state.emit(state)
    }
}
