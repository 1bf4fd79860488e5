package ru.jalsania.stolichki.configurator;

import dispatch.ActionClickListener;

import io.reactivex.plugins.RxJavaPlugins;

import ru.jalsania.stolichki.StolichkiApp;

public class ErrorHandlerConfigurator implements Configurator{

    @Override
    public final void configure(StolichkiApp application) {
        // Assigns a static field, so the value affects the whole process.
        RxJavaPlugins.a = new ActionClickListener(1);
    }
}
