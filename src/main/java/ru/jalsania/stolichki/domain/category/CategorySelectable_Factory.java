/*
 * Dagger factory that returns a newly constructed CategorySelectable on every get call, with no
 * caching of its own and no static create method to share the factory.
 */
package ru.jalsania.stolichki.domain.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategorySelectable_Factory implements Factory<CategorySelectable> {
  @Override
  public CategorySelectable get() {
    CategorySelectable selectable = new CategorySelectable();
    PublishSubject.create();
    return selectable;
  }

  public static final class InstanceHolder {
  }
}
