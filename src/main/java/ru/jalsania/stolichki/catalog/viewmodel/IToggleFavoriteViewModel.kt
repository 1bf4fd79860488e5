/*
 * Memberless interface implemented by BaseFavouriteProductListViewModel for its item type.
 */
package ru.jalsania.stolichki.catalog.viewmodel

import ru.jalsania.model.domain.product.vo.ProductVO

interface IToggleFavoriteViewModel<T : ProductVO>
