package ru.jalsania.core.model.datasource

/**
 * Receives the items of a following page.
 */
private class ItemsPageKeyedDataSourceLoadAfter1 : kotlin.jvm.functions.Function1<List<Nothing>, Unit> {
  override fun invoke(items: List<Nothing>) {
    kotlin.TODO()
  }
}
