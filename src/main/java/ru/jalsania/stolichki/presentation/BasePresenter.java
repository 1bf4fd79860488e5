package ru.jalsania.stolichki.presentation;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import ru.jalsania.stolichki.utils.RxUtils;

/**
 * Presenter, который сам управляет подпиской. Для этого вам нужно
 * в методе onFirstViewAttach подписаться и добавить подписку в disposables
 * После чего подписка отменится сама в методе {@link BasePresenter#onDestroy()}
 */
public class BasePresenter<View extends MvpView> extends MvpPresenter<View> {

    /**
     * Disposed once in onDestroy; anything added to a disposed CompositeDisposable is disposed at
     * once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ConsumerSingleObserver singleObserver;

    @Override
    public void onDestroy() {
        if (!disposables.isDisposed()) disposables.dispose();
        // singleObserver is not held in disposables, so it has to be released separately.
        RxUtils.dispose(singleObserver);
    }

}
