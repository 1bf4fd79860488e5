package ru.alneria.sdk.update

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Class controls packages
 */
public class PackageManager internal constructor(nativePointer: Long) : NativeObject(nativePointer) {
    private external fun _autoupdateEnabled(): Boolean
    /**
     * Each access to packages calls _packages again, so keep the result if one consistent list is
     * needed.
     */
    private external fun _packages(): List<Package>
    private external fun _packagesChannel(): StatefulChannel<List<Package>>
    /**
     * The setter only forwards the flag; update checks happen in native code.
     */
    private external fun _setAutoupdateEnabled(value: Boolean)

    public companion object {
    }

    /**
     * True if manager will automatically check available updates for installed packages.
     */
    public var autoupdateEnabled: Boolean
        get() = _autoupdateEnabled()
        set(value) { return _setAutoupdateEnabled(value) }


    public val packages: List<Package> get() = _packages()

    public val packagesChannel: StatefulChannel<List<Package>> get() = _packagesChannel()

    /**
     * Initiates manager to check available updates for packages.
     */
    public external fun checkForUpdates()

}
