/*
 * Tells the MVP library how to create MyPointsFragment's presenter. getPresenterFields returns a
 * list with one field descriptor, and that descriptor's providePresenter builds a
 * MyPointsPresenter through the fragment's injected presenterFactory. bind receives the created
 * presenter but stores nothing on the fragment.
 */
package ru.jalsania.stolichki.ui.loyalty;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import ru.jalsania.stolichki.presentation.loyalty.MyPointsPresenter;

public class MyPointsFragment$$PresentersBinder extends PresenterBinder<MyPointsFragment> {

    public class mMyPointsPresenterBinder extends PresenterField<MyPointsFragment> {
        public mMyPointsPresenterBinder(String str, PresenterType presenterType, Class cls) {
            super(str, presenterType, cls);
        }

        @Override // com.arellomobile.mvp.presenter.PresenterField
        public final void bind(MyPointsFragment obj, MvpPresenter mvpPresenter) {
            // The presenter is not kept on the fragment; only the types are checked.
            MyPointsFragment fragment = obj;
            MyPointsPresenter presenter = (MyPointsPresenter) mvpPresenter;
        }

        @Override // com.arellomobile.mvp.presenter.PresenterField
        public final MvpPresenter providePresenter(MyPointsFragment obj) {
            // presenterFactory must be injected before the library asks for a presenter; otherwise
            // this dereferences null. The cast fixes the result to MyPointsPresenter.
            return (MyPointsPresenter) obj.presenterFactory.get();
        }
    }

    @Override // com.arellomobile.mvp.PresenterBinder
    public final List<PresenterField<MyPointsFragment>> getPresenterFields() {
        ArrayList<PresenterField<MyPointsFragment>> arrayList = new ArrayList<>(1);
        // The tag mMyPointsPresenter and the LOCAL type identify this presenter to the library.
        // The list holds exactly one entry, so the fragment gets one presenter.
        arrayList.add(new mMyPointsPresenterBinder("mMyPointsPresenter", PresenterType.LOCAL, MyPointsPresenter.class));
        return arrayList;
    }
}
