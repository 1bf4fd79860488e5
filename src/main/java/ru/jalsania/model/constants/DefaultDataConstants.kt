/*
 * Declares an object holding a nested LocationCity class that has no members.
 */
package ru.jalsania.model.constants

object DefaultDataConstants {
    class LocationCity {

    }
}
