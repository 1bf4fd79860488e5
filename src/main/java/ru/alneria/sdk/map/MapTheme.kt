package ru.alneria.sdk.map

/**
 * The theme of the map.
 */
public data class MapTheme(
    /**
     * The name of the theme.
     */
    val name: String,

    /**
     * The background color that is drawn while the map is loading.
     */
    val loadingBackground: Color,
) {

    /**
     * Built-in themes, picked by the names "day" and "night"; each sets the colour shown while the
     * map loads.
     */
    public companion object {
        @JvmStatic
        public val defaultTheme: MapTheme = MapTheme("day", Color(245, 242, 224))

        @JvmStatic
        public val defaultDarkTheme: MapTheme = MapTheme("night", Color(28, 34, 43))
    }
}
