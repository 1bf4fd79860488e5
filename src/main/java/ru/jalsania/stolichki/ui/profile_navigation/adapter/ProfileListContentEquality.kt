/*
 * Reports two values as equal only when they share the same runtime class and equals holds.
 */
package ru.jalsania.stolichki.ui.profile_navigation.adapter

import ru.jalsania.core.ui.difflist.internal.EqualityFunction

class ProfileListContentEquality : EqualityFunction<Any> {
    override fun equal(a: Any, b: Any): Boolean {
        return a.javaClass == b.javaClass && a == b
    }
}
