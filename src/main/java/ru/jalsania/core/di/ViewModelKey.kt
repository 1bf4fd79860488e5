/*
 * Dagger map-key annotation for provider functions, retained at runtime.
 */
package ru.jalsania.core.di

import dagger.MapKey

import kotlin.annotation.MustBeDocumented

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class ViewModelKey
