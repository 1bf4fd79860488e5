/*
 * Closed set of timer states.
 */
package ru.jalsania.model.domain

sealed interface TimerState {

    object Idle : TimerState

    object Running : TimerState

    object Paused : TimerState

    object Finished : TimerState

    /**
     * A class, so separate Restart instances never compare equal.
     */
    class Restart : TimerState
}
