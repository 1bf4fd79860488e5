/*
 * Fetches one page of user events for a pager, choosing the query from reportType and the two
 * flags. After each load it asks the repository whether any archived events exist and emits the
 * answer on isArchivedEventAtDataBase.
 */
package ru.jalsania.medkit.model.user_event

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.jalsania.core.model.BasePagingSource
import ru.jalsania.medkit.interactor.UserEventInteractor
import ru.jalsania.medkit.model.ListItemModel

class UserEventsDataSource(
    needsCount: Boolean = false,
    private val userEventInteractor: UserEventInteractor,
    private val isArchivedEventShow: Boolean = false,
    private val reportType: Int = -1,
    private val mSearch: String = "",
    private val isDeletedEventShow: Boolean = false
) : BasePagingSource<ListItemModel>(needsCount) {
    /**
     * Has no replay, so collectors only see answers from loads made after they subscribe; with
     * none subscribed, the value is dropped.
     */
    val isArchivedEventAtDataBase = MutableSharedFlow<Boolean>()

    companion object {
        const val PAGE_SIZE = 20
    }

    override suspend fun getItems(page: Int, pageSize: Int): List<ListItemModel> {
        // Only the default reportType of -1 takes the filtered query; any other value is passed to
        // getEvents.
        val rs = if (reportType == -1) {
            // Archived wins: archived gives true whatever the deleted flag is; neither flag gives
            // false; deleted alone gives null.
            val flag = if (isArchivedEventShow) {
                true
            } else if (!isDeletedEventShow) {
                false
            } else {
                null
            }
            userEventInteractor.getFilteredEvents(
                page,
                pageSize,
                mSearch,
                flag,
                isDeletedEventShow
            ).toMutableList()
        } else {
            // Here the archive argument is only ever true or null, never false.
            userEventInteractor.getEvents(
                page, pageSize, reportType, mSearch,
                if (isArchivedEventShow) true else null,
                isDeletedEventShow
            ).toMutableList()
        }

        // Failures in the archive check or the emit are only printed, so the page is still
        // returned.
        try {
            val getIsArchivedEventAtDataBase =
                userEventInteractor.userEventRepository.checkEventsAtArchive()

            try {
                isArchivedEventAtDataBase.emit(getIsArchivedEventAtDataBase)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return rs
    }
}
