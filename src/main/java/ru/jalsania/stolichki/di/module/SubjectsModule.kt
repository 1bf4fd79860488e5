/*
 * Declares a Dagger module that contributes no bindings.
 */
package ru.jalsania.stolichki.di.module

import dagger.Module

@Module
class SubjectsModule {

}
