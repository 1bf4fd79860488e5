/*
 * Offers three product lookups: paged search, presearch by query, and lookup by code. Each maps
 * the repository's results through ProductMapper.
 */
package ru.jalsania.medkit.interactor

import ru.jalsania.medkit.model.product.mapper.ProductMapper
import ru.jalsania.medkit.repository.ProductRepository
import ru.jalsania.model.repository.UserRepository

class ProductInteractor(private val productRepository: ProductRepository, userRepository: UserRepository) {

    /**
     * The query comes first here, but the repository takes it last.
     */
    suspend fun getProducts(query: String, page: Int, pageSize: Int) = productRepository.getDrugs(page, pageSize, query).map {
        ProductMapper.transform(it)
    }

    suspend fun getProducts(query: String) = productRepository.getDrugsPresearch(query).map {
        ProductMapper.transform(it)
    }

    /**
     * Calls the REST API held by the repository and maps the drugs list from its response.
     */
    suspend fun getProductsByCode(code: String) = productRepository.drugDetailsRestApi.getProductByCode(code).drugs.map {
        ProductMapper.transform(it)
    }
}
