package ru.alneria.sdk

/**
 * Base class for objects from native part.
 *
 * It contains pointer in [nativePtr].
 */
public open class NativeObject : AutoCloseable {
    private var nativePtr: Long

    public constructor(nativePtr: Long) {
        this.nativePtr = nativePtr
        // The native object is released through the cleaner once this wrapper is unreachable or closed.
        cleanup = cleaner.register(this) { close(nativePtr) }
    }

    internal fun cloneNativePtr(): Long {
        return clone(nativePtr)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // Equality compares what getValue returns for each handle, not the raw handles.
        val lnativePtr = getValue(nativePtr)
        val rnativePtr = getValue((other as NativeObject).nativePtr)

        return lnativePtr == rnativePtr
    }

    override fun hashCode(): Int {
        val nativePtr = getValue(nativePtr)

        // This folds 64 bits into an Int, like Long.hashCode; for example, 0x100000002 gives 1 xor
        // 2 = 3.
        return (nativePtr xor (nativePtr ushr 32)).toInt()
    }

    /**
     * Is the object valid.
     */
    public fun isValid(): Boolean {
        return nativePtr != 0L
    }

    /**
     * Destroy native object. Object becomes invalid.
     */
    public override fun close() {
        synchronized(this) {
            // Zeroing the field under the lock makes isValid false before the native release runs.
            nativePtr = 0L
        }
        cleanup.clean()
    }

    private val cleanup: Cleanable

    public companion object {

        /**
         * initCleaner must run before any NativeObject is constructed, or this lateinit read
         * throws.
         */
        private lateinit var cleaner: Cleaner

        @JvmStatic
        private fun initCleaner() {
            cleaner = Cleaner()
        }

        @JvmStatic
        private external fun getValue(nativePtr: Long): Long

        @JvmStatic
        private external fun clone(nativePtr: Long): Long

        @JvmStatic
        private external fun close(nativePtr: Long)
    }
}
