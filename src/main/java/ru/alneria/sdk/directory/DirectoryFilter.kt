package ru.alneria.sdk.directory

/*
 * Directory filter.
 */
data class DirectoryFilter (
    /*
     * Work time filter.
     */
    val workTime: WorkTimeFilter?,
    /*
     * Dynamic filters.
     */
    val dynamic: MutableList<DynamicFilter>,
) {
    
    /**
     * The empty companion lets extension functions be declared on DirectoryFilter.Companion.
     */
    companion object {}
    
}
