/*
 * Totals productCount across all given cart parts; an empty list gives zero.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.model.data.local.db.entity.CloudCartPartEntity

internal suspend fun loadProductCountCountOfBads1(parts: List<CloudCartPartEntity>): Int = parts.sumOf { it.productCount }
