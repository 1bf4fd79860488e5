/*
 * Qualifier that keeps the base URL binding apart from other bindings of the same type.
 */
package ru.jalsania.core.di.qualifier

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl
