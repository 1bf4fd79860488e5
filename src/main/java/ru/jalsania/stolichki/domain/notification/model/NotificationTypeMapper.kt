/*
 * Declares a class with no body, scoped as a singleton for injection.
 */
package ru.jalsania.stolichki.domain.notification.model

import javax.inject.Singleton

@Singleton
class NotificationTypeMapper
