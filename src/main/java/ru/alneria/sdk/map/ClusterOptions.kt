package ru.alneria.sdk.map

import kotlin.collections.Map

/**
 * Параметры кластера для создания через [MapObjectManager].
 */
data class ClusterOptions(
    val attributes: Map<String, AttributeValue>,
    val userData: Any? = null,
) {
    /**
     * The empty companion gives extensions a place on ClusterOptions.Companion.
     */
    companion object;
}
