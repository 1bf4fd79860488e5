/*
 * An empty Dagger module: it adds no bindings to any component that includes it.
 */
package ru.jalsania.clubs.di.module;

@dagger.Module
public abstract class AssistedInject_AssistedInjectModule {}
