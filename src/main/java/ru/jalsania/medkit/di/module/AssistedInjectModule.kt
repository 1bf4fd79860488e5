/*
 * Declares an empty Dagger interface module tagged with the assisted-injection library's module
 * annotation.
 */
package ru.jalsania.medkit.di.module

import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Module

@AssistedModule
@Module
interface AssistedInjectModule
