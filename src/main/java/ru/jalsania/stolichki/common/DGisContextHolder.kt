/*
 * Holds a nullable SDK Context that callers set and read directly.
 */
package ru.jalsania.stolichki.common

import ru.alneria.sdk.Context

class DGisContextHolder {

    var context: Context? = null
}
