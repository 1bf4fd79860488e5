/*
 * Declares an empty Dagger module, so it adds no bindings to any component that includes it.
 */
package ru.jalsania.stolichki.di.module

import dagger.Module

@Module
abstract class ServiceModule
