/*
 * Holds one-off commands the feedback view model sends to its fragment.
 */
package ru.jalsania.stolichki.ui.feedback

sealed interface FeedbackEvent {
    object ImageActivityLauncher: FeedbackEvent
}
