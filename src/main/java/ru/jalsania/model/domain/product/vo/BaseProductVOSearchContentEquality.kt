/*
 * Decides whether two search items hold the same content by delegating to Guava's Objects.equal,
 * which is null-safe and otherwise calls a.equals(b).
 */
package ru.jalsania.model.domain.product.vo

import com.google.common.base.Objects

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.search.SearchItemModel

public class BaseProductVOSearchContentEquality : EqualityFunction<SearchItemModel> {
  public override fun equal(a: SearchItemModel, b: SearchItemModel): Boolean {
    return Objects.equal(a, b)
  }
}
