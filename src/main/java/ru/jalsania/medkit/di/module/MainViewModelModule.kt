/*
 * Declares an abstract Dagger module that has no bindings of its own.
 */
package ru.jalsania.medkit.di.module

import dagger.Module

@Module
abstract class MainViewModelModule
