/*
 * Wraps a key file path; data-class equality compares the path.
 */
package ru.alneria.sdk

public data class KeyFromFile(val path: String) {
    public companion object
}
