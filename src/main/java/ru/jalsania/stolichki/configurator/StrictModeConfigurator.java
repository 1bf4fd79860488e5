/*
 * Implements Configurator with a configure method whose body is empty.
 */
package ru.jalsania.stolichki.configurator;

import ru.jalsania.stolichki.StolichkiApp;

public class StrictModeConfigurator implements Configurator{
    @Override
    public final void configure(StolichkiApp stolichkiApp) {
    }
}
