/*
 * Dagger qualifier, retained at runtime and shown in documentation, that keeps
 * AuthActivityNavigator bindings apart from unqualified ones of the same type.
 */
package ru.jalsania.stolichki.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthActivityNavigator
