package ru.alneria.sdk.directory

/** Представление фильтра сортировки */
data class SortingFilter(
    /** Тэг для фильтра */
    val tagName: String,
    /** Отображаемое имя фильтра */
    val displayName: String,
) {
    /**
     * The empty companion object lets extension functions be attached to the type.
     */
    companion object;

}
