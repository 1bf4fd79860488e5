/*
 * Declares an abstract Dagger module that contributes no bindings.
 */
package ru.jalsania.medkit.di.module

import dagger.Module

@Module
abstract class ViewModelModule
