package ru.jalsania.core.model.datasource

/**
 * Receives the items of the initial load.
 */
private class ItemsPageKeyedPreviousDataSourceLoadInitial3 : kotlin.jvm.functions.Function1<List<Nothing>, Unit> {
  override fun invoke(items: List<Nothing>) {
    kotlin.TODO()
  }
}
