/*
 * Declares an empty Dagger module class with no provider methods in its body.
 */
package ru.jalsania.clubs.di.module

import dagger.Module

@Module
class ClubsModule
