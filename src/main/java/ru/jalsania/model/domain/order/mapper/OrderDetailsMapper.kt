/*
 * Declares OrderDetailsMapper as a class with no body or members.
 */
package ru.jalsania.model.domain.order.mapper

class OrderDetailsMapper
