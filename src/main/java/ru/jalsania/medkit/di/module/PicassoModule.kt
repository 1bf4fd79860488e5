/*
 * Declares a Dagger module holding only an empty companion object.
 */
package ru.jalsania.medkit.di.module

import dagger.Module

@Module
class PicassoModule {

    companion object
}
