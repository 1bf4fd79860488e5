package ru.jalsania.stolichki.presentation.email.entry.model

/**
 * Событие обновления email-адреса.
 */
class UpdateEmailEntryEvent(val email: String)
