/*
 * Dagger Factory for StoryEquality: get() builds a new StoryEquality through its no-argument
 * constructor on every call, and the nested InstanceHolder declares no members.
 */
package ru.jalsania.stolichki.presentation.main.story.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoryEquality_Factory implements Factory<StoryEquality> {
  public static final class InstanceHolder {
  }

  @Override
  public StoryEquality get() {
    return new StoryEquality();
  }
}
