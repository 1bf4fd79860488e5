/*
 * Declares a Dagger qualifier that tells apart bindings of the same type; with @Retention's
 * default value it is kept at runtime.
 */
package ru.jalsania.stolichki.di

import javax.inject.Qualifier

import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention
annotation class ActivityPermission
