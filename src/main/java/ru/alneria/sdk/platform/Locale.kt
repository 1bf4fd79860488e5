package ru.alneria.sdk.platform

data class Locale (
    val language: String,
    val region: String
) {
    
    /**
     * Both directions go through the PlatformGlobal functions; makeLocale may return null.
     */
    fun toLocalePosix(): String = ru.alneria.sdk.platform.toLocalePosix(this)
    companion object {
        
        @JvmStatic
        fun makeLocale(localeStr: String): Locale? = ru.alneria.sdk.platform.makeLocale(localeStr)
    }
}
