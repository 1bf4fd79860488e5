/*
 * Wraps a native object handle; sendNotification is implemented in native code.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

public class NewValuesNotifier internal constructor(id: Long) : NativeObject(id) {

    public external fun sendNotification(): Unit

    public companion object
}
