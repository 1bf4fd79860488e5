/*
 * Dagger Factory that builds the Picasso image loader from an injected Context. It attaches an
 * OkHttp3Downloader from the common package, and the stored module is never read.
 */
package ru.jalsania.stolichki.di.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.common.OkHttp3Downloader;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PicassoModule_PicassoProvideFactory implements Factory<Picasso> {
  public final PicassoModule module;
  /**
   * Typed provider, so unlike raw providers no cast is needed when reading the Context.
   */
  public final Provider<Context> contextProvider;

  public PicassoModule_PicassoProvideFactory(PicassoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Loads images through the app's OkHttp downloader, with the application context.
   */
  @Override
  public final Picasso get() {
    // Reads the provider once per call and feeds the same context to both the Picasso builder and
    // the downloader.
    Context context = contextProvider.get();
    // Each call builds a separate Picasso with its own downloader, and the instance is returned
    // without being set as Picasso's singleton.
    return new Picasso.Builder(context).downloader(new OkHttp3Downloader(context)).build();
  }
}
