/*
 * Registers one LOCAL presenter field with Moxy for BuyerCardUserProfileEditFragment. The field
 * and tag are named mBuyerCardUserProfileRegistrationPresenter but hold a
 * BuyerCardUserProfileEditPresenter, so the tag string, the binder class and the fragment's field
 * must be renamed together. Moxy calls providePresenter only when no presenter is stored under
 * that tag, then bind assigns the presenter.
 */
package ru.jalsania.stolichki.ui.card.edit;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;

import ru.jalsania.stolichki.presentation.card.edit.BuyerCardUserProfileEditPresenter;

/**
 * Tells Moxy which presenter fields BuyerCardUserProfileEditFragment has, how to create their
 * presenters and how to assign them.
 */
public class BuyerCardUserProfileEditFragment$$PresentersBinder extends PresenterBinder<BuyerCardUserProfileEditFragment> {

  @NonNull
  @Override
  public ArrayList<PresenterField<BuyerCardUserProfileEditFragment>> getPresenterFields() {
    ArrayList<PresenterField<BuyerCardUserProfileEditFragment>> presenters = new ArrayList<PresenterField<BuyerCardUserProfileEditFragment>>(1);

    // The tag string keys the presenter in Moxy's store; if it changes, Moxy treats the field as a
    // different presenter.
    presenters.add(new mBuyerCardUserProfileRegistrationPresenterBinder("mBuyerCardUserProfileRegistrationPresenter", PresenterType.LOCAL, BuyerCardUserProfileEditPresenter.class));

    return presenters;
  }

  public static class mBuyerCardUserProfileRegistrationPresenterBinder extends PresenterField<BuyerCardUserProfileEditFragment> {
    public mBuyerCardUserProfileRegistrationPresenterBinder(String tag, PresenterType presenterType, Class presenterClass) {
      super(tag, presenterType, presenterClass);
    }

    @Override
    public void bind(@NonNull BuyerCardUserProfileEditFragment object, @NonNull MvpPresenter<?> presenter) {
      // A direct field write, so the fragment field must be reachable from this package; a
      // presenter of another class fails the cast.
      object.mBuyerCardUserProfileRegistrationPresenter = (BuyerCardUserProfileEditPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull BuyerCardUserProfileEditFragment object) {
      // @ProvidePresenter: the presenter comes from the injected factory.
      return object.providePresenter();
    }
  }
}
