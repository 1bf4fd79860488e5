/*
 * Marker interface with no members, implemented by ErrorHandlerImpl.
 */
package ru.jalsania.clubs.domain.common

interface SubscriptionErrorHandler
