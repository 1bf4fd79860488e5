/*
 * Empty Dagger module that contributes no bindings of its own.
 */
package ru.jalsania.stolichki.di.module;

import dagger.Module;

@Module
public abstract class AssistedInject_AssistedInjectModule {}
