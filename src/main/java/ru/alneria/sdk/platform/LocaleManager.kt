/*
 * Exposes the app and system locale lists from native code, each as a snapshot property and as a
 * StatefulChannel. Every getter calls its external function again on each read, so nothing is
 * cached on the Kotlin side. overrideLocales passes a replacement list down to native code.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

class LocaleManager internal constructor(nativeRawPtr: Long)
    : NativeObject(nativeRawPtr){

    val locales
        get() = this._locales()
    
    private external fun _locales(): List<Locale>
    
    val localesChannel
        get() = this._localesChannel()
    
    private external fun _localesChannel(): StatefulChannel<List<Locale>>
    
    val systemLocales
        get() = this._systemLocales()
    
    private external fun _systemLocales(): List<Locale>
    
    val systemLocalesChannel
        get() = this._systemLocalesChannel()
    
    private external fun _systemLocalesChannel(): StatefulChannel<List<Locale>>
    
    external fun overrideLocales(overridingLocales: List<Locale>): Unit

    companion object
}
