/*
 * Declares an empty Dagger interface module marked with @AssistedModule, and suppresses the
 * warning about unused declarations.
 */
package ru.jalsania.stolichki.di.module

import com.squareup.inject.assisted.dagger2.AssistedModule

import dagger.Module

@Module
@AssistedModule
@Suppress("unused")
interface AssistedInjectModule
