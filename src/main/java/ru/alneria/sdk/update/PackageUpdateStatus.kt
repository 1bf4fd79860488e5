package ru.alneria.sdk.update

/**
 * Each entry's value is set explicitly, so it does not depend on declaration order.
 */
public enum class PackageUpdateStatus(public val value: Int, ) {
    /**
     * No update is available.
     */
    NOT_AVAILABLE(0),

    /**
     * Update is in progress.
     */
    IN_PROGRESS(1),

    /**
     * Update is paused.
     */
    PAUSED(2),
    ;

    public companion object {
    }
}
