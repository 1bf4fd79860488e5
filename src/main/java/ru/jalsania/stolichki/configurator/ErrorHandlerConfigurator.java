/*
 * Installs, when configure runs, an ActionClickListener built with 1 as RxJava's global error
 * handler, replacing any handler set before it.
 */
package ru.jalsania.stolichki.configurator;

import dispatch.ActionClickListener;

import io.reactivex.plugins.RxJavaPlugins;

import ru.jalsania.stolichki.StolichkiApp;

public class ErrorHandlerConfigurator implements Configurator{

    @Override
    public final void configure(StolichkiApp application) {
        // The handler is process-wide.
        RxJavaPlugins.setErrorHandler(new ActionClickListener(1));
    }
}
