/*
 * Declares a concrete Dagger module class that contributes no bindings.
 */
package ru.jalsania.medkit.di.module

import dagger.Module

@Module
class MedKitModule
