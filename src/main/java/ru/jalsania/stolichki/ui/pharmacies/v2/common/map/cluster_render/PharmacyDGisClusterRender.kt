/*
 * Renders each map cluster as one icon drawn from a drawable background, with the cluster's object
 * count centred on it in white 14-logical-pixel text. It also attaches a ClusterData that carries
 * the count as its title and the cluster position converted to a geo point.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.map.cluster_render

import androidx.core.content.ContextCompat
import javax.inject.Singleton
import ru.alneria.sdk.map.LogicalPixel
import ru.alneria.sdk.map.SimpleClusterObject
import ru.alneria.sdk.map.SimpleClusterOptions
import ru.alneria.sdk.map.SimpleClusterRenderer
import ru.alneria.sdk.map.TextStyle
import ru.alneria.sdk.map.imageFromResource
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.DGisContextHolder
import ru.jalsania.stolichki.common.map.dgisMapModel.toGeoPoint
import ru.jalsania.stolichki.ui.pharmacies.v2.common.data.ClusterData

/**
 * Стандартный рендерер кластеров.
 */
@Singleton
class PharmacyDGisClusterRender constructor(
    private val resourcesManager: ResourcesManager,
    private val contextHolder: DGisContextHolder,
) : SimpleClusterRenderer {
    override fun renderCluster(cluster: SimpleClusterObject): SimpleClusterOptions {
        // The text colour is resolved through ResourcesManager's context, not DGisContextHolder's,
        // so it does not depend on the map context being set.
        val textStyle = TextStyle(
            fontSize = LogicalPixel(14F),
            color = ru.alneria.sdk.map.Color(ContextCompat.getColor(resourcesManager.context, R.color.white)),
            textPlacement = ru.alneria.sdk.map.TextPlacement.CENTER_CENTER,
        )
        val count = cluster.objectCount

        return SimpleClusterOptions(
            icon = contextHolder.context?.let { imageFromResource(it, R.drawable.pharmacy_rating_cluster_bg) },
            text = count.toString(),
            textStyle = textStyle,
            userData = ClusterData(
                title = count.toString(),
                position = cluster.position.toGeoPoint(),
            ),
        )
    }
}
