package ru.alneria.sdk.platform

/**
 * The native-backed implementation is PlatformLocaleManagerImpl. toLocaleManager turns any
 * implementation into a LocaleManager.
 */
interface PlatformLocaleManager {
    /**
     * Returns internal SDK's locales
     */
    fun locales(): List<Locale>

    /**
     * Override default internal locales with specified values
     * @param locales Locales to use
     */
    fun overrideLocales(locales: List<Locale>): Unit

    /**
     * Defines locale change callback
     * @param notifier callback
     */
    fun setLocalesChangeNotifier(notifier: LocaleChangeNotifier): Unit

    /**
     * Defines system locale change callback
     * @param notifier callback
     */
    fun setSystemLocalesChangeNotifier(notifier: LocaleChangeNotifier): Unit

    /**
     * Returns system locales
     */
    fun systemLocales(): List<Locale>
}
