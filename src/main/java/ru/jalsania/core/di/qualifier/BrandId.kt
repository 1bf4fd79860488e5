/*
 * Qualifier that keeps the brand id binding apart from other bindings of its type.
 */
package ru.jalsania.core.di.qualifier

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BrandId
