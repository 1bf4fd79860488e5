/*
 * Gives Moxy a one-entry list describing the fragment's single presenter field, tagged
 * "mFreeBuyerCardPresenter" and typed LOCAL. When Moxy has no stored presenter for that tag, it
 * calls providePresenter, which defers to the fragment. bind then writes the result into
 * mFreeBuyerCardPresenter. A presenter already stored under the tag is bound again without being
 * recreated.
 */
package ru.jalsania.stolichki.ui.card.dialog.freecard;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;

import ru.jalsania.stolichki.presentation.card.dialog.freecard.FreeBuyerCardPresenter;

/**
 * Tells Moxy which presenter fields FreeBuyerCardDialogFragment has, how to create their
 * presenters and how to assign them.
 */
public class FreeBuyerCardDialogFragment$$PresentersBinder extends PresenterBinder<FreeBuyerCardDialogFragment> {

  @NonNull
  @Override
  public ArrayList<PresenterField<FreeBuyerCardDialogFragment>> getPresenterFields() {
    ArrayList<PresenterField<FreeBuyerCardDialogFragment>> presenters = new ArrayList<PresenterField<FreeBuyerCardDialogFragment>>(1);

    presenters.add(new mFreeBuyerCardPresenterBinder("mFreeBuyerCardPresenter", PresenterType.LOCAL, FreeBuyerCardPresenter.class));

    return presenters;
  }

  public static class mFreeBuyerCardPresenterBinder extends PresenterField<FreeBuyerCardDialogFragment> {
    public mFreeBuyerCardPresenterBinder(String tag, PresenterType presenterType, Class presenterClass) {
      super(tag, presenterType, presenterClass);
    }

    @Override
    public void bind(@NonNull FreeBuyerCardDialogFragment object, @NonNull MvpPresenter<?> presenter) {
      // The cast throws ClassCastException if the fragment's providePresenter returns another
      // presenter type. The field must be non-private for this direct assignment to compile.
      object.mFreeBuyerCardPresenter = (FreeBuyerCardPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull FreeBuyerCardDialogFragment object) {
      // @ProvidePresenter: the presenter comes from the injected factory.
      return object.providePresenter();
    }
  }
}
