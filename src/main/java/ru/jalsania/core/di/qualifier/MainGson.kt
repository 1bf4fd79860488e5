/*
 * Qualifier that keeps this Gson binding apart from any other Gson binding.
 */
package ru.jalsania.core.di.qualifier

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class MainGson
