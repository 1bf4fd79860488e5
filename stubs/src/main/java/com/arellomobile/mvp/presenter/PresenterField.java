// Stand-in for Moxy (com.arellomobile.mvp.presenter): one presenter field of a view: how its presenter
// is made (providePresenter) and set on the view (bind).
package com.arellomobile.mvp.presenter;

import com.arellomobile.mvp.MvpPresenter;

public abstract class PresenterField<PresentersContainer> {
    protected final String tag;
    protected final PresenterType presenterType;
    protected final Class<?> presenterClass;

    public PresenterField(String tag, PresenterType presenterType, Class<?> presenterClass) {
        this.tag = tag;
        this.presenterType = presenterType;
        this.presenterClass = presenterClass;
    }

    public abstract void bind(PresentersContainer container, MvpPresenter<?> presenter);

    public abstract MvpPresenter<?> providePresenter(PresentersContainer delegated);
}
