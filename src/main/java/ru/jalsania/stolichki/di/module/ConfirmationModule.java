/*
 * Empty Dagger module that declares no bindings of its own.
 */
package ru.jalsania.stolichki.di.module;

import dagger.Module;

@Module
public class ConfirmationModule {
}
