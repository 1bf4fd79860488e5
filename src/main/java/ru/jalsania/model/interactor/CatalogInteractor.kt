/*
 * Wraps catalog repository calls as RequestResult lists of CatalogVO, turning thrown exceptions
 * into Error values. Children come through the repository method, while root categories come
 * straight from its restApi and are unwrapped from the response's catalogs field.
 */
package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.data.poko.catalog.CatalogPart
import ru.jalsania.model.domain.catalog.mapper.CatalogMapper
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.repository.CatalogRepository

class CatalogInteractor(private val mCatalogRepository: CatalogRepository) {

    suspend fun getCatalogChildrenSuspend(parentId: Long):RequestResult<List<CatalogVO>> {
        val result: RequestResult<List<CatalogPart>> = try {
            RequestResult.Success(mCatalogRepository.getCatalogChildrenSuspend(parentId))
        } catch (t: Throwable) {
            RequestResult.Error(t)
        }
        // Mapping sits outside the try, so an exception thrown by CatalogMapper reaches the caller
        // instead of becoming an Error.
        return result.map { CatalogMapper.transform(it) }
    }

    suspend fun getCatalogRootCategoriesSuspend(): RequestResult<List<CatalogVO>> {
        return try {
            val response = mCatalogRepository.restApi.getCatalogRootCategoriesSuspend()
            RequestResult.Success(CatalogMapper.transform(response.catalogs))
        } catch (t: Throwable) {
            return RequestResult.Error(t)
        }
    }


}
