/*
 * Packs the DermaCosmeticScreen call into a (Composer, Int) function object. The paging flow,
 * listener, style-type state flow and scroll flag are captured once at construction and reused on
 * every call.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.jalsania.model.domain.ListItemVO
import ru.jalsania.stolichki.presentation.main.cosmetic.CosmeticsListener

/**
 * Контент экрана списка продуктов.
 */
class DermaCosmeticScreenContent(
    private val stylePagingDataFlow: Flow<PagingData<ListItemVO>>,
    private val listener: CosmeticsListener,
    private val styleTypeFlow: MutableStateFlow<*>,
    private val enableScroll: Boolean,
    changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Each call passes the same captured arguments, so only the supplied composer varies
        // between invocations.
        DermaCosmeticScreen(
            stylePagingDataFlow,
            listener,
            styleTypeFlow,
            enableScroll,
            composer,
            updateChangedFlags(521)
        )
    }
}
