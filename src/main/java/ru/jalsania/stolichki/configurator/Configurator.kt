/*
 * Common contract for an app start-up step, applied through configure.
 */
package ru.jalsania.stolichki.configurator

import ru.jalsania.stolichki.StolichkiApp

interface Configurator {

    fun configure(app: StolichkiApp)

}
