/*
 * Adds no behavior to BasePresenter; it only declares a raw BehaviorSubject and a LambdaObserver
 * as public fields for subclasses to hold button state.
 */
package ru.jalsania.stolichki.presentation.card.registration;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.subjects.BehaviorSubject;

import ru.jalsania.stolichki.presentation.BasePresenter;

public abstract class MenuButtonEnabledPresenter<VIEW extends MenuButtonEnabledView> extends BasePresenter<VIEW> {

    public BehaviorSubject buttonStateSubject;
    public LambdaObserver buttonStateObserver;
}
