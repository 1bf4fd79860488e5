/*
 * Dagger qualifier, retained at runtime, that keeps PharmacyId bindings apart from unqualified
 * bindings of the same type.
 */
package ru.jalsania.stolichki.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PharmacyId
