/*
 * Stateless marker: all IsOpenNow instances compare equal and hash alike.
 */
package ru.alneria.sdk.directory

/**
 * Object is open now.
 */
public class IsOpenNow {
    override fun equals(other: Any?): Boolean {
        return other is IsOpenNow
    }

    override fun hashCode(): Int {
        // The class's hash keeps equal instances' hash codes identical.
        return IsOpenNow::class.java.hashCode()
    }

    override fun toString(): String = "IsOpenNow()"

    public companion object
}
