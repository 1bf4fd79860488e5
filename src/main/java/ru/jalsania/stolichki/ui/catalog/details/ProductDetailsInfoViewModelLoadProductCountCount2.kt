/*
 * Returns the unit count held by a cloud cart product entity.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity

internal suspend fun loadProductCountCount2(entity: CloudCartProductEntity): Int = entity.countUnit
