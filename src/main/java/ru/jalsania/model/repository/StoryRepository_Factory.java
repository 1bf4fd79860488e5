/*
 * Supplies a new StoryRepository on each get() call, wrapping the StoryRestApi that its single
 * dagger.internal.Provider returns at that moment; this factory holds no instance.
 */
package ru.jalsania.model.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.jalsania.model.data.network.StoryRestApi;

public final class StoryRepository_Factory implements Factory<StoryRepository> {
  public final Provider<StoryRestApi> storyRestApiProvider;

  public StoryRepository_Factory(Provider<StoryRestApi> storyRestApiProvider) {
    this.storyRestApiProvider = storyRestApiProvider;
  }

  @Override
  public final StoryRepository get() {
    return new StoryRepository(storyRestApiProvider.get());
  }
}
