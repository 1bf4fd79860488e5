package ru.alneria.sdk.map

/**
 * Must return options for every cluster passed in, because the result type is non-null.
 */
interface SimpleClusterRenderer {
    /**
     * Results of the cluster's render.
     *
     * @param [cluster] Cluster to render.
     */
    fun renderCluster(cluster: SimpleClusterObject): SimpleClusterOptions
}
