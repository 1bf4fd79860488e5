package ru.jalsania.core.model.datasource

/**
 * Receives the error of a following page load.
 */
private class ItemsPageKeyedDataSourceLoadAfter2 : kotlin.jvm.functions.Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    kotlin.TODO()
  }
}
