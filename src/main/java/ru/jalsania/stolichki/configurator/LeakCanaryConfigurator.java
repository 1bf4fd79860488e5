/*
 * The constructor calls getApplicationContext on the given context and discards the result;
 * configure does nothing.
 */
package ru.jalsania.stolichki.configurator;

import android.content.Context;

import ru.jalsania.stolichki.StolichkiApp;

public class LeakCanaryConfigurator implements Configurator {

    public LeakCanaryConfigurator(Context appContext) {
        appContext.getApplicationContext();
    }

    @Override
    public final void configure(StolichkiApp stolichkiApp) {

    }
}
