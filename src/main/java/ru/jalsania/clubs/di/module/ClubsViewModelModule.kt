/*
 * Declares an abstract Dagger module class whose body is empty and holds no bindings.
 */
package ru.jalsania.clubs.di.module

import dagger.Module

@Module
abstract class ClubsViewModelModule
