/*
 * Dagger Factory whose get builds a new RankViewBuilder each time, giving every builder its own
 * new RankViewFactory instead of a shared one.
 */
package ru.jalsania.stolichki.ui.profile.rank.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RankViewBuilder_Factory implements Factory<RankViewBuilder> {
  @Override
  public RankViewBuilder get() {
    return new RankViewBuilder(new RankViewFactory());
  }
}
