/*
 * Declares an abstract Dagger module with no members, so it contributes no bindings.
 */
package ru.jalsania.medkit.di.module;

@dagger.Module
public abstract class AssistedInject_AssistedInjectModule {
}
