package ru.alneria.sdk.map

/**
 * When no graphics API is given, OPEN_GL is used.
 */
data class GlobalMapOptions(
    /**
     * The preferred graphics API to use.
     */
    val graphicsApi: GraphicsApi = GraphicsApi.OPEN_GL,
) {
    companion object
}
