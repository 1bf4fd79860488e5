/*
 * Declares ProducerMapper as an empty class with no members or base type.
 */
package ru.jalsania.model.domain.product.mapper

class ProducerMapper
