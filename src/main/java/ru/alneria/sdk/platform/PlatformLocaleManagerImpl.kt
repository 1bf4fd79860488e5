/*
 * Implements PlatformLocaleManager entirely through native methods bound to the object behind
 * nativeId; every call goes straight into native code, and no locale state is kept on the Kotlin
 * side.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

internal class PlatformLocaleManagerImpl(nativeId: Long) : NativeObject(nativeId), PlatformLocaleManager {
    override external fun locales(): List<ru.alneria.sdk.platform.Locale>
    override external fun overrideLocales(locales: List<ru.alneria.sdk.platform.Locale>): Unit
    override external fun setLocalesChangeNotifier(notifier: LocaleChangeNotifier): Unit
    override external fun setSystemLocalesChangeNotifier(notifier: LocaleChangeNotifier): Unit
    override external fun systemLocales(): List<ru.alneria.sdk.platform.Locale>

    companion object
}
