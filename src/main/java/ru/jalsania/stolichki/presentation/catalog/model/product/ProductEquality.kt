package ru.jalsania.stolichki.presentation.catalog.model.product

import androidx.compose.runtime.internal.StabilityInferred

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.model.domain.product.vo.ProductVO

/** Comparing equality of products */
@StabilityInferred(parameters = 0)
class ProductEquality : Equality<ProductVO>
