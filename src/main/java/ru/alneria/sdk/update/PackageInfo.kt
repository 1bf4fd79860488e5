package ru.alneria.sdk.update

/**
 * Holds current state of package.
 */
public data class PackageInfo(
    /** Package name **/ public val name: String,
    /** Package installed and available for use **/ public val installed: Boolean = false,
    /** Package is in incomplete state **/ public val incomplete: Boolean = false,
    /** Package installed as preinstalled package **/ public val preinstalled: Boolean = false,
    /** Package version is compatible **/ public val compatible: Boolean = true,
    /** Update of package available **/ public val hasUpdate: Boolean = false,
    /** Update status of package **/ public val updateStatus: PackageUpdateStatus
) {

}
