package ru.jalsania.core.model.datasource

/**
 * Receives the error of a previous page load.
 */
private class ItemsPageKeyedPreviousDataSourceLoadBefore2 : kotlin.jvm.functions.Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    kotlin.TODO()
  }
}
