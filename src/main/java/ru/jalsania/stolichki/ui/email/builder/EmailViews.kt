/*
 * Holds the view-name constants that EmailDialogFactory compares names against to pick a fragment.
 */
package ru.jalsania.stolichki.ui.email.builder

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class EmailViews {
    companion object {
        const val entryViewName = "EmailEntry.View"
        const val confirmationViewName = "EmailConfirmation.View"
    }
}
