/*
 * Privately returns the needed count of a cloud cart product entity.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.model.data.local.db.entity.CloudCartProductEntity

private suspend  fun loadProductCountCount3(entity: CloudCartProductEntity): Int = entity.countNeed
