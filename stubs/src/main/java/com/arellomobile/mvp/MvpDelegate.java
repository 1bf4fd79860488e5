// Stand-in for Moxy (com.arellomobile.mvp): binds a view object's presenters (through its PresenterBinder,
// found by name beside the view class or a superclass) and attaches/detaches the view as its lifecycle goes.
package com.arellomobile.mvp;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

public class MvpDelegate<Delegated> {
    private final Delegated delegated;
    private final List<MvpPresenter<? super MvpView>> presenters = new ArrayList<>();
    private boolean bound;
    private boolean attached;

    public MvpDelegate(Delegated delegated) {
        this.delegated = delegated;
    }

    /**
     * The bundle is ignored in this stub, so presenters never outlive a recreated view object;
     * Moxy's delegate reads a tag from it to find the presenters kept in its store.
     */
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        if (bound) {
            return;
        }
        bound = true;
        for (PresenterBinder<Delegated> binder : MvpDelegate.<Delegated>findBinders(delegated.getClass())) {
            for (PresenterField<Delegated> field : binder.getPresenterFields()) {
                MvpPresenter<?> presenter = field.providePresenter(delegated);
                field.bind(delegated, presenter);
                presenters.add((MvpPresenter<? super MvpView>) presenter);
            }
        }
    }

    public void onAttach() {
        if (attached) {
            return;
        }
        attached = true;
        for (MvpPresenter<? super MvpView> presenter : presenters) {
            presenter.attachView((MvpView) delegated);
        }
    }

    public void onDetach() {
        if (!attached) {
            return;
        }
        attached = false;
        for (MvpPresenter<? super MvpView> presenter : presenters) {
            presenter.detachView((MvpView) delegated);
        }
    }

    public void onDestroyView() {
        for (MvpPresenter<? super MvpView> presenter : presenters) {
            presenter.destroyView((MvpView) delegated);
        }
    }

    public void onDestroy() {
        for (MvpPresenter<? super MvpView> presenter : presenters) {
            presenter.onDestroy();
        }
        presenters.clear();
        bound = false;
    }

    @SuppressWarnings("unchecked")
    private static <D> List<PresenterBinder<D>> findBinders(Class<?> viewClass) {
        List<PresenterBinder<D>> binders = new ArrayList<>();
        for (Class<?> c = viewClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (String suffix : new String[]{"$$PresentersBinder", "PresentersBinder"}) {
                try {
                    Class<?> binder = Class.forName(c.getName() + suffix, true, c.getClassLoader());
                    binders.add((PresenterBinder<D>) binder.getDeclaredConstructor().newInstance());
                    break;
                } catch (ClassNotFoundException ignored) {
                    // try the next name
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create the presenters binder of " + c, e);
                }
            }
        }
        return binders;
    }
}
