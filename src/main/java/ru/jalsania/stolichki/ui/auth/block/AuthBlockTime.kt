/*
 * Dagger qualifier annotation, kept at runtime, that tags a binding so it is told apart from
 * others of the same type.
 */
package ru.jalsania.stolichki.ui.auth.block

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthBlockTime
