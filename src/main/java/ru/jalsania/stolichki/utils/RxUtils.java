package ru.jalsania.stolichki.utils;

import io.reactivex.disposables.Disposable;

public final class RxUtils {

    /** Releases a subscription that may be missing or already released. */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
