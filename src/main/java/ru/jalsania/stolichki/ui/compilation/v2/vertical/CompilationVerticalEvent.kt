/*
 * Defines the one-off events of the vertical compilation screen; all but the sort dialog event
 * carry a Bundle of arguments.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import android.os.Bundle

sealed interface CompilationVerticalEvent {
    class ShowRemovalConfirmation(val args: Bundle) : CompilationVerticalEvent

    class ShowPharmacyAvailability(val args: Bundle) : CompilationVerticalEvent

    class UserNotAuthorizedErrorEvent(val args: Bundle) : CompilationVerticalEvent

    class ShowProductType(val args: Bundle) : CompilationVerticalEvent

    /**
     * A class rather than an object, so each instance is distinct and unequal to others.
     */
    class SortProductsDialogEvent : CompilationVerticalEvent
}
