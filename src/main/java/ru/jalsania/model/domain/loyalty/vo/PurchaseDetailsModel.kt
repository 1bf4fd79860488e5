/*
 * Empty marker interface that CheckDetailsVO implements with itself as the type argument.
 */
package ru.jalsania.model.domain.loyalty.vo

interface PurchaseDetailsModel<T> {}
