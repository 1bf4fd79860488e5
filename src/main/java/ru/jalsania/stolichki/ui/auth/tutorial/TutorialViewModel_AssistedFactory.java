package ru.jalsania.stolichki.ui.auth.tutorial;

import javax.inject.Provider;

/**
 * Holds the providers that TutorialViewModel needs. They are final and set only in the
 * constructor.
 */
public final class TutorialViewModel_AssistedFactory implements TutorialViewModel.Factory {
  public final Provider loadTutorial;

  public final Provider loadIsFirstLaunchCase;

  public final Provider setNotFirstLaunchCase;

  public final Provider tutorialNavigator;

  public TutorialViewModel_AssistedFactory(Provider loadTutorial,
      Provider loadIsFirstLaunchCase,
      Provider setNotFirstLaunchCase,
      Provider tutorialNavigator) {
    this.loadTutorial = loadTutorial;
    this.loadIsFirstLaunchCase = loadIsFirstLaunchCase;
    this.setNotFirstLaunchCase = setNotFirstLaunchCase;
    this.tutorialNavigator = tutorialNavigator;
  }
}
