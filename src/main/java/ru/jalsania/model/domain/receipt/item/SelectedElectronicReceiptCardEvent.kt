/*
 * Carries no data; the class itself serves as the event value.
 */
package ru.jalsania.model.domain.receipt.item

class SelectedElectronicReceiptCardEvent
