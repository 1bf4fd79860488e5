/*
 * Reads the needed count stored on a cloud cart product entity.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity

internal suspend fun loadProductCountCount1(entity: CloudCartProductEntity): Int = entity.countNeed
