package ru.jalsania.core.model.datasource

import io.reactivex.disposables.Disposable

/**
 * Receives the subscription of the initial load.
 */
private class ItemsPageKeyedPreviousDataSourceLoadInitial1 : kotlin.jvm.functions.Function1<Disposable, Unit> {
  override fun invoke(disposable: Disposable) {
    kotlin.TODO()
  }
}
