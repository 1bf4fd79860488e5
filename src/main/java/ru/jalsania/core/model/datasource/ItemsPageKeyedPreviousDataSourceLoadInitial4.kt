package ru.jalsania.core.model.datasource

import com.orhanobut.logger.Logger

/**
 * Logs the error of the initial load.
 */
private class ItemsPageKeyedPreviousDataSourceLoadInitial4 : kotlin.jvm.functions.Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    // Debug-level entry that records the failed first-page load together with its throwable.
    Logger.d("Error initial load items", throwable)
    kotlin.TODO()
  }
}
