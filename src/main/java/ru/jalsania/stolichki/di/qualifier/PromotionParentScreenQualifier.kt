/*
 * Dagger qualifier, without the documented marker, that keys PromotionParentScreenQualifier
 * bindings apart from other bindings.
 */
package ru.jalsania.stolichki.di.qualifier

import javax.inject.Qualifier

@Qualifier
annotation class PromotionParentScreenQualifier
