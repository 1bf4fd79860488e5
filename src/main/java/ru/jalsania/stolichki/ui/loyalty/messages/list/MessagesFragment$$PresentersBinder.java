/*
 * Connects MessagesFragment to Moxy's PresenterBinder. getPresenterFields returns one field
 * descriptor. That descriptor's providePresenter asks the fragment for a presenter, and its bind
 * writes the presenter Moxy hands back into the fragment's mLoyaltyMessagesPresenter field.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.list;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;

import ru.jalsania.stolichki.presentation.loyalty.messages.list.LoyaltyMessagesPresenter;

/**
 * Tells Moxy which presenter fields MessagesFragment has, how to create their
 * presenters and how to assign them.
 */
public class MessagesFragment$$PresentersBinder extends PresenterBinder<MessagesFragment> {

  @NonNull
  @Override
  public ArrayList<PresenterField<MessagesFragment>> getPresenterFields() {
    // Capacity 1 matches the single field added below.
    ArrayList<PresenterField<MessagesFragment>> presenters = new ArrayList<PresenterField<MessagesFragment>>(1);

    // The tag is the field's own name. LOCAL keeps the presenter tied to this one fragment rather
    // than a shared store.
    presenters.add(new mLoyaltyMessagesPresenterBinder("mLoyaltyMessagesPresenter", PresenterType.LOCAL, LoyaltyMessagesPresenter.class));

    return presenters;
  }

  public static class mLoyaltyMessagesPresenterBinder extends PresenterField<MessagesFragment> {
    public mLoyaltyMessagesPresenterBinder(String tag, PresenterType presenterType, Class presenterClass) {
      super(tag, presenterType, presenterClass);
    }

    @Override
    public void bind(@NonNull MessagesFragment object, @NonNull MvpPresenter<?> presenter) {
      // The cast holds as long as providePresenter returns a LoyaltyMessagesPresenter. Any other
      // presenter type throws ClassCastException here.
      object.mLoyaltyMessagesPresenter = (LoyaltyMessagesPresenter) presenter;
    }

    @NonNull
    @Override
    public MvpPresenter<?> providePresenter(@NonNull MessagesFragment object) {
      // @ProvidePresenter: the presenter comes from the injected factory.
      return object.providePresenter();
    }
  }
}
