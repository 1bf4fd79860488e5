/*
 * Stores six typed javax.inject providers from its constructor as public final fields. It never
 * calls get on any of them. Two of them give plain values, a CatalogVO and an Integer title id,
 * rather than services.
 */
package ru.jalsania.stolichki.ui.catalog.categoryfilter;

import javax.inject.Provider;

import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.domain.catalog.vo.CatalogVO;
import ru.jalsania.model.interactor.CatalogInteractor;
import ru.jalsania.stolichki.domain.category.CategorySelectable;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Holds providers for CategorySelectableViewModel's dependencies, named as CategorySelectableFragment reads them.
 */
public final class CategorySelectableViewModel_AssistedFactory implements CategorySelectableViewModel.Factory {
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CategorySelectable> categorySelectable;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public final Provider<CatalogInteractor> catalogInteractor;

  public final Provider<CatalogVO> catalog;

  /**
   * get yields a boxed Integer. Unboxing a null result to int would throw NullPointerException.
   */
  public final Provider<Integer> categoryTitleId;

  /**
   * Stored as given. Each has a distinct type, so swapped arguments fail to compile.
   */
  public CategorySelectableViewModel_AssistedFactory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CategorySelectable> categorySelectable,
      Provider<LocalNavigationHolder> localNavigationHolder,
      Provider<CatalogInteractor> catalogInteractor,
      Provider<CatalogVO> catalog,
      Provider<Integer> categoryTitleId) {
    this.schedulerProvider = schedulerProvider;
    this.categorySelectable = categorySelectable;
    this.localNavigationHolder = localNavigationHolder;
    this.catalogInteractor = catalogInteractor;
    this.catalog = catalog;
    this.categoryTitleId = categoryTitleId;
  }
}
