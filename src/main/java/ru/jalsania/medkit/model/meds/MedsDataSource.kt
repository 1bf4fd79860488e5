/*
 * Pages the medicine list from MedsInteractor. When a page comes back short, it appends one
 * archive entry, but only if archived medicines exist and archived items are not already being
 * shown.
 */
package ru.jalsania.medkit.model.meds

import ru.jalsania.core.model.BasePagingSource
import ru.jalsania.medkit.interactor.MedsInteractor
import ru.jalsania.medkit.model.ArchiveListItemModel
import ru.jalsania.medkit.model.ListItemModel

class MedsDataSource(
    isEnabled: Boolean = false,
    private val medsInteractor: MedsInteractor,
    private val isArchiveShow: Boolean = false
) : BasePagingSource<ListItemModel>(isEnabled) {

    companion object {
        const val PAGE_SIZE = 20
    }

    override suspend fun getItems(offset: Int, limit: Int): List<ListItemModel> {
        val result = medsInteractor.getMeds(offset, limit, isArchiveShow).toMutableList<ListItemModel>()

        // A page of PAGE_SIZE or more means more may follow, so the archive entry waits until a
        // short page marks the end. For example, 20 items return as-is, while 7 items may gain the
        // entry as an eighth.
        if (result.size >= PAGE_SIZE)
            return result

        // On the last page, append the archive entry when archived meds exist
        try {
            if (medsInteractor.medsRepository.checkMedsAtArchive() && !isArchiveShow)
                result.add(ArchiveListItemModel())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }
}
