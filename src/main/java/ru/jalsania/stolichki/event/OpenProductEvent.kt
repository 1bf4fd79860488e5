/*
 * Declares OpenProductEvent, which carries one read-only ProductVO given at construction.
 */
package ru.jalsania.stolichki.event

import ru.jalsania.model.domain.product.vo.ProductVO

class OpenProductEvent(val product: ProductVO)
