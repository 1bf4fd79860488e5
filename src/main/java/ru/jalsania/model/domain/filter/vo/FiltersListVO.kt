/*
 * Parcelable set of filter option lists: manufacturers, manufacturer lines, categories, forms,
 * dosages, quantities and packagings. Each list holds already-mapped view objects, so the whole
 * set can be passed through a Bundle or Intent as one value.
 */
package ru.jalsania.model.domain.filter.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.domain.product.vo.DosageVO
import ru.jalsania.model.domain.product.vo.FormVO
import ru.jalsania.model.domain.product.vo.PackagingVO
import ru.jalsania.model.domain.product.vo.QuantityVO

/**
 * Parcelize can only generate the parcel code if each list element type is itself Parcelable or
 * another type it supports.
 */
@Parcelize
data class FiltersListVO(val manufacturers: List<ManufacturerVO>,
                         val manufacturerLines: List<ManufacturerVO>,
                         val categories: List<CatalogVO>,
                         val forms: List<FormVO>,
                         val dosages: List<DosageVO>,
                         val quantities: List<QuantityVO>,
                         val packagings: List<PackagingVO>) : Parcelable
