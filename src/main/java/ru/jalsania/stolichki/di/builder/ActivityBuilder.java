/*
 * Empty Dagger module that declares no activity bindings of its own.
 */
package ru.jalsania.stolichki.di.builder;

import dagger.Module;

@Module
public interface ActivityBuilder {
}
