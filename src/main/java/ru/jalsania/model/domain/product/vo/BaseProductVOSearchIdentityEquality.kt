/*
 * Decides whether two search items are the same product by comparing only their ids; both must be
 * ProductVO, or the cast throws.
 */
package ru.jalsania.model.domain.product.vo

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.search.SearchItemModel

public class BaseProductVOSearchIdentityEquality : EqualityFunction<SearchItemModel> {
  public override fun equal(a: SearchItemModel, b: SearchItemModel): Boolean {
    return (a as ProductVO).id == (b as ProductVO).id
  }
}
