package ru.jalsania.core.model.datasource

/**
 * Receives the error of the initial load.
 */
private class ItemsPageKeyedDataSourceLoadInitial4 : kotlin.jvm.functions.Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    kotlin.TODO()
  }
}
