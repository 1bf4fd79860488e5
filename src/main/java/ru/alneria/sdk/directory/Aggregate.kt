package ru.alneria.sdk.directory

/**
 * Aggregate character for the static object.
 *
 * @param connectorsFree Free connectors.
 * @param connectorsTotal Total connectors.
 * @param isActive Whether is active.
 * @param isBusy Whether is busy.
 * @param power Power.
 */
data class Aggregate(
    val connectorsFree: Short,
    val connectorsTotal: Short,
    val isActive: Boolean,
    val isBusy: Boolean,
    val power: Short,
) {
    /**
     * Empty companion object, so extension functions can be declared on Aggregate itself.
     */
    companion object
}
