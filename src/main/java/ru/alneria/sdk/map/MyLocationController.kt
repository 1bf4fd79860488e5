package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Class to work with the position of the current user on the map.
 */
public class MyLocationController internal constructor(nativePointer: Long) : NativeObject(nativePointer) {

    /**
     * The constructor is internal, so code outside this module cannot create instances directly.
     */
    public companion object {
    }

}
