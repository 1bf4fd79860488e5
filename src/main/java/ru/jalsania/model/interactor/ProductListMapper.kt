/*
 * A private function object that converts a list of Product into ProductVO items by handing the
 * whole list to ProductMapper.transform.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.poko.product.Product
import ru.jalsania.model.domain.product.mapper.ProductMapper
import ru.jalsania.model.domain.product.vo.ProductVO

private class ProductListMapper : (List<Product>) -> List<ProductVO> {

    override operator fun invoke(list: List<Product>): List<ProductVO> {
        return ProductMapper.transform(list)
    }
}
