/*
 * Gson model whose "catalog" array fills the catalogs list that CatalogListItem exposes; an absent
 * key leaves it empty.
 */
package ru.jalsania.model.data.network.response.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.model.data.poko.catalog.CatalogPart
import ru.jalsania.model.domain.catalog.item.CatalogListItem

class CatalogResponse : CatalogListItem {
    @Expose
    @SerializedName("catalog")
    override val catalogs: List<CatalogPart> = listOf()
}
