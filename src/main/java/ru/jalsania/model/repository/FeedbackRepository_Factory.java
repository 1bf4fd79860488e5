/*
 * Supplies a new FeedbackRepository on each get() call, built from the FeedbackApi that its single
 * dagger.internal.Provider returns at that moment; nothing is cached here.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.network.FeedbackApi;

public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  public final Provider<FeedbackApi> feedbackApiProvider;

  public FeedbackRepository_Factory(Provider<FeedbackApi> feedbackApiProvider) {
    this.feedbackApiProvider = feedbackApiProvider;
  }

  @Override
  public final FeedbackRepository get() {
    return new FeedbackRepository(feedbackApiProvider.get());
  }
}
