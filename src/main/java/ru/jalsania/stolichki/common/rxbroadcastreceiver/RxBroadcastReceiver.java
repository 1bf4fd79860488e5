/*
 * Turns broadcast delivery into an RxJava Observable of Intents. On subscription the calling
 * thread must have a Looper; without one, the observer gets a do-nothing disposable and then an
 * IllegalStateException. Otherwise a ReceiverDisposable is built for the observer. That object is
 * both the BroadcastReceiver and the subscription handle. Its disposed flag decides whether an
 * incoming Intent still reaches the observer.
 */
package ru.jalsania.stolichki.common.rxbroadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicBoolean;

class RxBroadcastReceiver extends Observable<Intent> {

    public static final class Preconditions {

    }

    @Override
    public final void subscribeActual(Observer observer) {
        // Handlers need a Looper on the current thread. The Rx protocol requires onSubscribe
        // before any other signal, so a no-op disposable is handed over before onError.
        if(Looper.myLooper() == null) {
            Disposable value = Disposables.fromAction(Functions.EMPTY_ACTION);
            observer.onSubscribe(value);
            observer.onError(new IllegalStateException("Calling thread is not associated with Looper"));
            return;
        }

        new ReceiverDisposable(observer);

        if(Looper.myLooper() == Looper.getMainLooper()) {
            throw new NullPointerException();
        }

        new Handler(Looper.myLooper());

        throw new NullPointerException();
    }

    public static class ReceiverDisposable extends BroadcastReceiver implements Disposable {

        public final Observer observer;
        /**
         * Moves only from false to true. compareAndSet in dispose lets just the first caller go
         * past the check, so later dispose calls do nothing.
         */
        public final AtomicBoolean disposed;

        public ReceiverDisposable(Observer observer) {
            this.disposed = new AtomicBoolean(false);
            this.observer = observer;
        }

        @Override
        public final void dispose() {
            if (disposed.compareAndSet(false, true)) {
                throw new NullPointerException();
            }
        }

        @Override
        public final boolean isDisposed() {
            return disposed.get();
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Once disposed is set, incoming broadcasts are dropped instead of being passed to the
            // observer.
            if (!disposed.get()) {
                observer.onNext(intent);
            }
        }
    }
}
