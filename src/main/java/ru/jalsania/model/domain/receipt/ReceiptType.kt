package ru.jalsania.model.domain.receipt

/**
 * Тип получения электронного чека.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ReceiptType {
    /**
     * Retention is SOURCE, so this marker never reaches runtime or reflection.
     */
    companion object
}
