/*
 * Tells the Moxy MVP library which presenter fields FilterChipsFragment has and how to fill them.
 * getPresenterFields returns a single entry, tagged mFilterChipsPresenter, for a LOCAL
 * FilterChipResultPresenter. Through that entry the library calls providePresenter to create the
 * presenter from the fragment, and bind to store it in the fragment's presenter field.
 */
package ru.jalsania.stolichki.ui.products.filter;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;

import ru.jalsania.stolichki.presentation.products.filter.FilterChipResultPresenter;

public class FilterChipsFragment$$PresentersBinder extends PresenterBinder<FilterChipsFragment> {

  @NonNull
  @Override
  public ArrayList<PresenterField<FilterChipsFragment>> getPresenterFields() {
    ArrayList<PresenterField<FilterChipsFragment>> presenters = new ArrayList<PresenterField<FilterChipsFragment>>(1);

    mFilterChipsPresenterBinder mFilterChipsPresenterBinder = new mFilterChipsPresenterBinder("mFilterChipsPresenter", PresenterType.LOCAL, FilterChipResultPresenter.class);
    presenters.add(mFilterChipsPresenterBinder);

    return presenters;
  }

  public static class mFilterChipsPresenterBinder extends PresenterField<FilterChipsFragment> {
    public mFilterChipsPresenterBinder(String tag, PresenterType presenterType, Class presenterClass) {
      super(tag, presenterType, presenterClass);
    }

    @Override
    public void bind(@NonNull FilterChipsFragment object, @NonNull MvpPresenter<?> presenter) {
      // The cast expects the presenter that providePresenter created; a presenter of any other
      // class fails here with ClassCastException.
      object.presenter = (FilterChipResultPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull FilterChipsFragment object) {
      // Needs presenterFactory to be set before the library asks for a presenter; if the field is
      // null, this line throws NullPointerException.
      return object.presenterFactory.get();
    }
  }
}
