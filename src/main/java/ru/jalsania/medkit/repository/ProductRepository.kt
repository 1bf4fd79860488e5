/*
 * Fetches drug lists for a search string through DrugDetailsRestApi, either as a paged search or
 * as an autocomplete lookup. Both calls send the same fixed city_id and pass the string as name.
 */
package ru.jalsania.medkit.repository

import ru.jalsania.medkit.network.DrugDetailsRestApi

class ProductRepository(val drugDetailsRestApi: DrugDetailsRestApi) {
    suspend fun getDrugs(page: Int, pageSize: Int, searchString: String?) =
        drugDetailsRestApi.searchDrugs(
            params = hashMapOf("city_id" to "1", "name" to searchString),
            limit = pageSize,
            page = page
        ).drugs

    suspend fun getDrugsPresearch(searchString: String?) =
        drugDetailsRestApi.searchDrugAutocomplete(
            params = hashMapOf("city_id" to "1", "name" to searchString)
        ).drugs
}
