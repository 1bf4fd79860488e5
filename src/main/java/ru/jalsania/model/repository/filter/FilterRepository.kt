/*
 * Keeps two filters in memory: one whose JSON storage each subclass supplies through
 * readStoredFilter and storeFilter, and a common one in the preference's common slot, which only
 * type 64 uses. Both are parsed lazily through one Gson instance. An empty or unparseable stored
 * text falls back to an empty Filter. Every add, remove or clear uses isCommonFilterType to pick
 * the target filter and changes it under the instance lock. It then pushes a FilterState to
 * stateSubject, whose subscriber writes the changed filter back as JSON.
 */
package ru.jalsania.model.repository.filter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.data.local.entity.filter.Filter
import ru.jalsania.model.data.local.entity.filter.FilterInfo
import ru.jalsania.model.data.local.entity.filter.FilterState
import ru.jalsania.model.data.local.entity.filter.item.FilterDefaultItem
import ru.jalsania.model.data.local.entity.filter.item.FilterItem
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.domain.pharmacy.vo.CityVO

@SuppressLint("CheckResult")
abstract class FilterRepository constructor(
        protected val preference: ApplicationPreference,
        provider: SchedulerProvider
) {

    val stateSubject: BehaviorSubject<FilterState> = BehaviorSubject.create()
    val gson: Gson = GsonBuilder()
            .registerTypeAdapter(FilterInfo::class.java, FilterInfo.Serializer)
            .registerTypeAdapter(FilterInfo::class.java, FilterInfo.Deserializer)
            .registerTypeAdapter(Filter::class.java, Filter.Serializer)
            .registerTypeAdapter(Filter::class.java, Filter.Deserializer)
            .create()

    /**
     * Null until getFilter first loads it and never reset afterwards, so clearFilters empties it
     * in place.
     */
    private var cachedFilter: Filter? = null
    val commonFilter: Filter by lazy(this::loadCommonFilter)

    init {
        // Writes happen on the provider's executor, so callers return before the JSON is stored.
        // The toJson calls take the same lock as the mutators, so a filter is not serialized while
        // it is being changed.
        stateSubject
                .observeOn(Schedulers.from(provider.threadExecutor))
                .subscribe({ filterState ->
                    if (FilterRepository.isCommonFilterType(filterState.changed)) {
                        preference.storeCommonFilter(synchronized(this) { gson.toJson(commonFilter) })
                    } else {
                        storeFilter(synchronized(this) { gson.toJson(cachedFilter) })
                    }
                })
    }

    protected abstract fun readStoredFilter(): String?

    protected abstract fun storeFilter(json: String)

    /**
     * Loads only on the first call. Null or empty stored JSON gives a new Filter. JSON that Gson
     * cannot parse is overwritten with an empty string, so later loads also start from an empty
     * Filter.
     */
    fun getFilter(): Filter {
        if (cachedFilter == null) {
            val storedJson = readStoredFilter()
            val storedFilter: Filter = if (TextUtils.isEmpty(storedJson)) {
                Filter()
            } else {
                try {
                    gson.fromJson<Filter>(storedJson, Filter::class.java)
                } catch (e: Exception) {
                    storeFilter("")
                    Filter()
                }
            }
            loadCommonFilter()

            cachedFilter = storedFilter
        }

        return cachedFilter!!
    }

    private fun loadCommonFilter(): Filter {
        val storedJson = preference.commonFilter
        return if (TextUtils.isEmpty(storedJson)) {
            Filter()
        } else {
            try {
                gson.fromJson(storedJson, Filter::class.java)
            } catch (e: Exception) {
                preference.storeCommonFilter("")
                Filter()
            }
        }
    }

    /**
     * Returns a new map with the subclass entries first and the common entries copied over them,
     * so the common entry wins on a shared key. The FilterInfo values are the same objects the
     * filters hold.
     */
    fun getAllFilters(): MutableMap<Int, FilterInfo<FilterItem>> {
        val mapFilter = getFilter().filters.toMutableMap()
        mapFilter.putAll(commonFilter.filters)
        return mapFilter
    }

    /**
     * Reuses the common info already held for type 64 and rewrites its data from the city's id and
     * name. It then goes through addFilterInfo so the change is stored and announced.
     */
    fun setCityFilter(data: CityVO) {
        val filterInfo = commonFilter.getFilterInfo(64)
        synchronized(this) {
            filterInfo.data = FilterDefaultItem(data.id, data.name)
            filterInfo.type = 64
        }
        addFilterInfo(filterInfo, 64)
    }

    /**
     * For type 64 the common filter is also written on the calling thread, ignoring any
     * serialization error. The emitted state then triggers a second write on the executor. Other
     * types are stored only by that executor write.
     */
    fun addFilterInfo(info: FilterInfo<FilterItem>, type: Int) {
        if (FilterRepository.isCommonFilterType(type)) {
            synchronized(this) { commonFilter.addFilter(info, type) }
            try {
                preference.storeCommonFilter(gson.toJson(commonFilter))
            } catch (ignore: Exception) {
            }
        } else {
            synchronized(this) { getFilter().addFilter(info, type) }
        }
        stateSubject.onNext(FilterState(4, type))
    }

    fun removeFilterInfo(type: Int) {
        if (FilterRepository.isCommonFilterType(type)) {
            synchronized(this) { commonFilter.removeFilter(type) }
        } else {
            synchronized(this) { getFilter().removeFilter(type) }
        }
        stateSubject.onNext(FilterState(2, type))
    }

    /**
     * Empties both filters, then emits two states, the second carrying 64, the common type.
     */
    open fun clearFilters() {
        synchronized(this) { getFilter().clear() }
        synchronized(this) { commonFilter.clear() }
        stateSubject.onNext(FilterState(2, 2))
        stateSubject.onNext(FilterState(2, 64))
    }

    fun getFilterInfo2(type: Int): FilterInfo<FilterItem> {
        var filterInfo: FilterInfo<FilterItem> = if (isCommonFilterType(type)) {
            commonFilter.getFilterInfo(type)
        } else {
            getFilter().getFilterInfo(type)
        }

        return filterInfo
    }

    /**
     * Gives 0 when the info's data is null or is not a FilterItem.
     */
    fun getFilterItemId(type: Int): Long {
        var filterInfo: FilterInfo<FilterItem> = if (isCommonFilterType(type)) {
            commonFilter.getFilterInfo(type)
        } else {
            getFilter().getFilterInfo(type)
        }

        try {
            return (filterInfo.data as FilterItem?)?.id ?: 0L
        } catch (ex: ClassCastException) {
            return 0
        }
    }

    companion object {
        fun isCommonFilterType(type: Int): Boolean {
            return type == 64
        }
    }
}
