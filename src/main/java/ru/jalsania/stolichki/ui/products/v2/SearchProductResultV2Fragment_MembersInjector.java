/*
 * Member injector for SearchProductResultV2Fragment; injectMembers does nothing with the instance,
 * so no fields are set through it.
 */
package ru.jalsania.stolichki.ui.products.v2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchProductResultV2Fragment_MembersInjector implements MembersInjector<SearchProductResultV2Fragment> {
  @Override
  public void injectMembers(SearchProductResultV2Fragment instance) {
  }
}
