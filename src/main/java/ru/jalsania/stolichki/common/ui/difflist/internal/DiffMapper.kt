/*
 * RxJava Function that turns the current contents of a diff list into an Observable. The
 * Observable computes a diff between those contents and newContents, with the given identity and
 * content equality checks, inside an ObservableFromCallable. It is then chained through h with
 * Schedulers.b and through i with a DispatchCallback holding the list and newContents. kind
 * chooses the DiffList type and the computation class.
 */
package ru.jalsania.stolichki.common.ui.difflist.internal

import app.callbacks2.DispatchCallback
import diffutil.DiffResultTask
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.schedulers.Schedulers
import ru.jalsania.core.ui.difflist.internal.EqualityFunction

class DiffMapper(
  private val source: Any,
  private val newContents: List<Any?>,
  private val identityEqualityFunction: EqualityFunction,
  private val contentEqualityFunction: EqualityFunction,
  // 0 serves this package's DiffList, any other value the core DiffList
  private val kind: Int,
) : Function<Any, Any> {
  /**
   * Every kind except 0 takes the else branch, so both 1 and -1 treat source as the core DiffList.
   */
  override fun apply(t: Any): Any = when (kind) {
    0 -> {
      val diffList = source as DiffList
      // t must be a List, and source must be the DiffList type for the chosen kind; either wrong
      // type throws ClassCastException.
      val existingContents = t as List<Any?>
      ObservableFromCallable(
        DiffComputation(diffList, existingContents, newContents, identityEqualityFunction, contentEqualityFunction)
      ).h(Schedulers.b).i(DispatchCallback(18, diffList, newContents))
    }

    else -> {
      val diffList = source as ru.jalsania.core.ui.difflist.internal.DiffList
      val existingContentsCopy = t as List<Any?>
      ObservableFromCallable(
        DiffResultTask(diffList, existingContentsCopy, newContents, identityEqualityFunction, contentEqualityFunction)
      ).h(Schedulers.b).i(DispatchCallback(20, diffList, newContents))
    }
  }
}
