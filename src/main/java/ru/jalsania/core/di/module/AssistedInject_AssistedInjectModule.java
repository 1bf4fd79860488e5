/*
 * Declares an empty abstract Dagger module, so including it adds no bindings to a component.
 */
package ru.jalsania.core.di.module;

import dagger.Module;

@Module
public abstract class AssistedInject_AssistedInjectModule {
}
