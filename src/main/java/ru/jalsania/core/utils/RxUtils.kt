/*
 * Wraps a callable in an RxJava Observable that runs it on the Android main thread, and holds a
 * one-value enum.
 */
package ru.jalsania.core.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

/**
 * Класс-обертка на методы RxJava2 без контекста.
 *
 */
object RxUtils {

    fun <T : Any> fromCallableOnMain(callable: Callable<T>): Observable<T> {
        // Because of subscribeOn, the callable runs on the main thread each time a subscriber
        // subscribes.
        return Observable.fromCallable(callable).subscribeOn(AndroidSchedulers.mainThread())
    }

    enum class Empty {
        INSTANCE
    }
}
