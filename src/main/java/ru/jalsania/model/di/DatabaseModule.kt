/*
 * Empty Dagger module; DatabaseModule_ProvideStolichkiDatabaseFactory takes an instance of it.
 */
package ru.jalsania.model.di

import dagger.Module

@Module
class DatabaseModule
