/*
 * Wraps a native object; the path constructor gets its pointer from native code, while the static
 * factories build whole instances there.
 */
package ru.alneria.sdk

class File(nativePtr: NativePtr) : NativeObject(nativePtr) {
  public constructor(path: String) : this(_constructor(path))

  companion object {
    @JvmStatic
    private external fun _constructor(path: String): NativePtr

    @JvmStatic
    external fun fromAsset(context: Context, path: String): File

    @JvmStatic
    external fun fromString(path: String): File
  }
}
