/*
 * Empty Dagger module; the Retrofit service factories below each take an instance of it.
 */
package ru.jalsania.model.di

import dagger.Module

@Module
class ModelModule {

}
