/*
 * Implements Dagger's Factory contract for Picasso; its scope and qualifier metadata annotations
 * carry no values, so no scope or qualifier is recorded.
 */
package ru.jalsania.medkit.di.module;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PicassoModule_PicassoProvideFactory implements Factory<Picasso> {
  @Override
  public Picasso get() {
    throw null;
  }
}
