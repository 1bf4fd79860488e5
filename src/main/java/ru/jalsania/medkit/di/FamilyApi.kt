/*
 * A javax.inject qualifier kept at runtime, which separates bindings that tagged with it from
 * others of the same type.
 */
package ru.jalsania.medkit.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FamilyApi
