package ru.jalsania.stolichki.di.module;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the Picasso binding declared in PicassoModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PicassoModule_PicassoProvideFactory implements Factory<Picasso> {
  @Override
  public final Picasso get() {
    throw null;
  }
}
