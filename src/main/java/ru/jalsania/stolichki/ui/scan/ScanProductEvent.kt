/*
 * Lists the events the product scan screen handles around opening the scanner and permissions.
 * Only the explanation event carries data.
 */
package ru.jalsania.stolichki.ui.scan

sealed interface ScanProductEvent {
    object OpenScan : ScanProductEvent
    object RequestPermission : ScanProductEvent
    object SuggestionToSettingsNavExplanation : ScanProductEvent
    object NavigateToSettings : ScanProductEvent
    class ShowPermissionExplanation(
        val explanation: String,
        val permissions: List<String>
    ) : ScanProductEvent
}
