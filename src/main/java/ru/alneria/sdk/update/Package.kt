package ru.alneria.sdk.update

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Class represents package data and states, allows to control package
 */
public class Package internal constructor(nativePointer: Long) : NativeObject(nativePointer) {
    private external fun _id(): String
    /**
     * info and progress return the value at the time of the call, while the channel getters give a
     * StatefulChannel for later changes.
     */
    private external fun _info(): PackageInfo
    /**
     * Each property read calls native code again, so two reads may return different values.
     */
    private external fun _infoChannel(): StatefulChannel<PackageInfo>
    /**
     * Kotlin Byte is signed, so progress can only hold values from -128 to 127.
     */
    private external fun _progress(): Byte
    private external fun _progressChannel(): StatefulChannel<Byte>

    public companion object {
    }

    /**
     * Id of the package
     */
    public val id: String get() = _id()

    /**
     * Data about the package
     */
    public val info: PackageInfo get() = _info()

    /**
     * Channel of package infos
     */
    public val infoChannel: StatefulChannel<PackageInfo> get() = _infoChannel()

    /**
     * Progress of the package operation
     */
    public val progress: Byte get() = _progress()

    /**
     * Channel for progress updates of package
     */
    public val progressChannel: StatefulChannel<Byte> get() = _progressChannel()

    /**
     * Launches installation of the package
     * @see ru.alneria.sdk.update.Package.info
     */
    public external fun install()

    /**
     * Launches uninstallation of the package
     * @see ru.alneria.sdk.update.Package.info
     */
    public external fun uninstall()

}
