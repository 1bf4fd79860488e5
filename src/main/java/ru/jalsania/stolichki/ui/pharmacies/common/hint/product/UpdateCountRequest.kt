package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.flatMap

/**
 * Запрос на обновление количества товара в облачной корзине.
 *
 * Если isSelected=false - операция не выполняется и возвращается RequestResult.Success(false).
 * Иначе отправляет обновление количества товара для аптеки; при useBonus=true
 * дополнительно передаётся значение из pharmacy.badPart, иначе 0.
 * При успешном ответе возвращает RequestResult.Success(true).
 */
class UpdateCountRequest(
    private val viewModel: PharmacyDetailsProductViewModel,
    private val useBonus: Boolean,
    private val quantity: Int,
    private val conversion: Int,
) {
    /**
     * With isSelected false no request is sent at all.
     */
    suspend operator fun invoke(isSelected: Boolean) = if (isSelected) {
        val cartInteractor = viewModel.cartInteractor
        val product = viewModel.params.product
        val pharmacy = viewModel.params.pharmacy

        // The badPart id is sent only when bonuses are used, 0 otherwise; the third argument is
        // always false.
        cartInteractor
            .updateCloudProductCountSuspend(
                product.id,
                quantity,
                false,
                useBonus,
                if (useBonus) pharmacy.badPart.partId else 0,
                conversion,
                pharmacy.pharmacyId,
            ).flatMap {
                // Any successful response becomes true; its payload is not used.
                RequestResult.Success(true)
            }
    } else {
        RequestResult.Success(false)
    }
}
