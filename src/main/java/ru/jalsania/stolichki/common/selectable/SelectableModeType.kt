/*
 * Defines a marker annotation kept only in source, not in compiled classes.
 */
package ru.jalsania.stolichki.common.selectable

@Retention(AnnotationRetention.SOURCE)
annotation class SelectableModeType {
    companion object
}
