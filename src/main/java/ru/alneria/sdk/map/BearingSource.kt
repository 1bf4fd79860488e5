package ru.alneria.sdk.map

/**
 * Источник направления для слежения.
 */
enum class BearingSource {
    AUTO;

    companion object
}
