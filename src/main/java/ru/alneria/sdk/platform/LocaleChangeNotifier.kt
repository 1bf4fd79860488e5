/*
 * Native-backed handle whose changed passes a new locale list to native code.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

class LocaleChangeNotifier internal constructor(nativeRawPtr: Long)
    : NativeObject(nativeRawPtr){

    external fun changed(locales: List<Locale>)

    companion object
}
