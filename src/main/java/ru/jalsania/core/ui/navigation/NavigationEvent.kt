/*
 * View event with a destination id and optional arguments, which BaseItemFragment passes to
 * navigate.
 */
package ru.jalsania.core.ui.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import ru.jalsania.core.model.events.ViewEvent

data class NavigationEvent(
    @IdRes val navScreenResId: Int,
    val bundle: Bundle?
) : ViewEvent
