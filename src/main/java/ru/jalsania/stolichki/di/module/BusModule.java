/*
 * Dagger module with no provision methods of its own; BusModule_ProvideBusFactory keeps an
 * instance of it.
 */
package ru.jalsania.stolichki.di.module;

@dagger.Module
public class BusModule {}
