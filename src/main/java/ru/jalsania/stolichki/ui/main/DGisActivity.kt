/*
 * Contract for an activity that exposes an ru.alneria.sdk Context to callers.
 */
package ru.jalsania.stolichki.ui.main

import ru.alneria.sdk.Context

interface DGisActivity {
    val dGisContext: Context
}
