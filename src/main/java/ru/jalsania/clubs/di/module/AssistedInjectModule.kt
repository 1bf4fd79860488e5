/*
 * A Dagger module interface carrying the AssistedModule annotation; it declares no bindings of its
 * own.
 */
package ru.jalsania.clubs.di.module

import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Module

@Module
@AssistedModule
internal interface AssistedInjectModule
