package ru.alneria.sdk.platform

data class Locale (
    val language: String,
    val region: String
) {
    
    /**
     * Both directions go through PlatformGlobal; makeLocale may return null.
     */
    fun toLocalePosix(): String = PlatformGlobal.toLocalePosix(this)
    companion object {
        
        @JvmStatic
        fun makeLocale(localeStr: String): Locale? = PlatformGlobal.makeLocale(localeStr)
    }
}
