/*
 * Fetches cosmetic pages, main banners and compilation products from CosmeticRepository and
 * returns each as a RequestResult, catching any Throwable into an Error. The methods are
 * independent and share only the repository. Each converts responses to view objects with toVO or
 * ProductMapper before wrapping them.
 */
package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.data.poko.cosmetic.CosmeticResponse
import ru.jalsania.model.domain.cosmetic.CosmeticResource
import ru.jalsania.model.domain.cosmetic.item.CosmeticItem
import ru.jalsania.model.domain.cosmetic.toVO
import ru.jalsania.model.domain.cosmetic.vo.CosmeticVO
import ru.jalsania.model.domain.cosmetic.vo.MainBannerVO
import ru.jalsania.model.domain.product.mapper.ProductMapper
import ru.jalsania.model.repository.CosmeticRepository

class CosmeticInteractor(private val mCosmeticRepository: CosmeticRepository) {

    suspend fun getCosmetic(resource: CosmeticResource): RequestResult<CosmeticVO> {
        val result: RequestResult<CosmeticResponse> = try {
            RequestResult.Success(mCosmeticRepository.cosmeticRestApi.getCosmeticPage(resource.resource))
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
        // Conversion happens after the try, so a failure inside toVO is thrown to the caller
        // rather than wrapped.
        return result.map { it.toVO() }
    }

    suspend fun getCosmeticForBrand(brand: String): RequestResult<CosmeticVO> = try {
        // The page is cast to CosmeticItem. If the response is another type, the
        // ClassCastException is caught and returned as an Error.
        RequestResult.Success((mCosmeticRepository.cosmeticRestApi.getCosmeticPage(brand) as CosmeticItem).toVO())
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun getMainBanner(): RequestResult<List<MainBannerVO>> = try {
        val data = mCosmeticRepository.getMainBanners()
        RequestResult.Success(data.map { it.toVO() })
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }

    suspend fun getCompilationProducts() = try {
        RequestResult.Success(ProductMapper.transform(mCosmeticRepository.getCompilation()))
    } catch (e: Throwable) {
        RequestResult.Error(e)
    }



}
