/*
 * A ViewEvent with no data, told apart from other events only by its type.
 */
package ru.jalsania.medkit.ui

import ru.jalsania.core.model.events.ViewEvent

class NavigationBackEvent : ViewEvent
