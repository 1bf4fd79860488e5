/*
 * Callbacks for confirming or dismissing a notification settings prompt.
 */
package ru.jalsania.clubs.feature.ui.compose

interface PromptNotificationSettingsListener {
  fun onConfirm()
  fun onDismiss()
}
