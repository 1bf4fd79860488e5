/*
 * Creates a UserEventListViewModel on each create() call from three untyped providers kept since
 * construction. Every call asks each provider for a value and casts it, in order, to Context,
 * UserEventInteractor and ReminderInteractor before passing all three to the view model
 * constructor.
 */
package ru.jalsania.medkit.viewmodel.user_event.list;

import javax.inject.Provider;

public final class UserEventListViewModel_AssistedFactory implements UserEventListViewModel.Factory {
  public final Provider firstDependencyProvider;

  public final Provider secondDependencyProvider;

  public final Provider thirdDependencyProvider;

  public UserEventListViewModel_AssistedFactory(
      Provider firstDependencyProvider,
      Provider secondDependencyProvider,
      Provider thirdDependencyProvider) {
    this.firstDependencyProvider = firstDependencyProvider;
    this.secondDependencyProvider = secondDependencyProvider;
    this.thirdDependencyProvider = thirdDependencyProvider;
  }

  @Override
  public UserEventListViewModel create() {
    // A provider that returns any other type fails here with a ClassCastException.
    return new UserEventListViewModel((android.content.Context) firstDependencyProvider.get(),
        (ru.jalsania.medkit.interactor.UserEventInteractor) secondDependencyProvider.get(),
        (ru.jalsania.medkit.interactor.ReminderInteractor) thirdDependencyProvider.get());
  }
}
