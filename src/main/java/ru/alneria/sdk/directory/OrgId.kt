/*
 * Wraps a numeric organization identifier, so equality and hashing follow its value.
 */
package ru.alneria.sdk.directory

/**
 * Organization identifier.
 */
public data class OrgId(val value: Long = 0) {
    public companion object
}
