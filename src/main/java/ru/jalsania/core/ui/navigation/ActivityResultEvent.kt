/*
 * View event that carries no data; handlers can only match on its type.
 */
package ru.jalsania.core.ui.navigation

import ru.jalsania.core.model.events.ViewEvent

class ActivityResultEvent : ViewEvent
