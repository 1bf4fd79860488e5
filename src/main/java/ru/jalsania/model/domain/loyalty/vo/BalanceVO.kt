/*
 * Holds a loyalty balance as a single float amount.
 */
package ru.jalsania.model.domain.loyalty.vo

class BalanceVO(val balance: Float)
