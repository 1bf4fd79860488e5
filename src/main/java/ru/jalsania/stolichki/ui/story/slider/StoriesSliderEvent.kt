/*
 * Sealed base type for the slider's events, with no members of its own.
 */
package ru.jalsania.stolichki.ui.story.slider

sealed class StoriesSliderEvent
