// Stand-in for Moxy (com.arellomobile.mvp): lists the presenter fields of a view class. MvpDelegate
// finds the binder of a view class by name (<View>$$PresentersBinder or <View>PresentersBinder).
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.List;

public abstract class PresenterBinder<PresentersContainer> {
    public abstract List<PresenterField<PresentersContainer>> getPresenterFields();
}
