/*
 * Creates BuyerCardUserProfileEditPresenter instances for dependency injection. The constructor
 * stores nine providers, one for each presenter constructor parameter. get() calls each provider
 * and passes the results straight into the presenter's constructor. Nothing is cached here, so
 * every get() yields a separate presenter. The card interactor provider arrives as
 * CardInteractor_Factory, while every other provider arrives as a Provider type.
 */
package ru.jalsania.stolichki.presentation.card.edit

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.domain.card.mapper.CardUserProfileMapper
import ru.jalsania.model.domain.card.model.CardRegistrationModel
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.CardInteractor_Factory
import ru.jalsania.stolichki.domain.city.selectable.CitySelectable
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.card.registration.error.CardRegistrationErrorHandler

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BuyerCardUserProfileEditPresenter_Factory : Factory<BuyerCardUserProfileEditPresenter> {
  /**
   * The factory keeps providers, not values, so every get() asks each provider again; whether that
   * yields a fresh object depends on the provider.
   */
  val cardRegistrationModelProvider: Provider<CardRegistrationModel>

  val localNavigationHolderProvider: Provider<LocalNavigationHolder>

  val citySelectableProvider: Provider<CitySelectable>

  /**
   * The field is typed as a plain Provider even though the constructor takes
   * CardInteractor_Factory. The assignment compiles only because that factory is a
   * Provider<CardInteractor>.
   */
  val cardInteractorProvider: Provider<CardInteractor>

  val schedulerProvider: Provider<SchedulerProvider>

  val cardRegistrationErrorHandlerProvider: Provider<CardRegistrationErrorHandler>

  val cardUserProfileMapperProvider: Provider<CardUserProfileMapper>

  val messageControllerProvider: Provider<MessageController>

  val errorParserProvider: Provider<ErrorParser>

  /**
   * The constructor only stores the providers; no dependency is resolved until get().
   */
  constructor(
      cardRegistrationModelProvider: Provider<CardRegistrationModel>,
      localNavigationHolderProvider: Provider<LocalNavigationHolder>,
      citySelectableProvider: Provider<CitySelectable>,
      cardInteractorProvider: CardInteractor_Factory,
      schedulerProvider: Provider<SchedulerProvider>,
      cardRegistrationErrorHandlerProvider: Provider<CardRegistrationErrorHandler>,
      cardUserProfileMapperProvider: Provider<CardUserProfileMapper>,
      messageControllerProvider: Provider<MessageController>,
      errorParserProvider: Provider<ErrorParser>) {
    this.cardRegistrationModelProvider = cardRegistrationModelProvider
    this.localNavigationHolderProvider = localNavigationHolderProvider
    this.citySelectableProvider = citySelectableProvider
    this.cardInteractorProvider = cardInteractorProvider
    this.schedulerProvider = schedulerProvider
    this.cardRegistrationErrorHandlerProvider = cardRegistrationErrorHandlerProvider
    this.cardUserProfileMapperProvider = cardUserProfileMapperProvider
    this.messageControllerProvider = messageControllerProvider
    this.errorParserProvider = errorParserProvider
  }

  override fun get(): BuyerCardUserProfileEditPresenter {
    // Each call builds a new presenter from the nine values in the presenter's constructor order.
    // The presenter's init then sets isEditMode to true.
    return BuyerCardUserProfileEditPresenter(cardRegistrationModelProvider.get(), localNavigationHolderProvider.get(), citySelectableProvider.get(), cardInteractorProvider.get(), schedulerProvider.get(), cardRegistrationErrorHandlerProvider.get(), cardUserProfileMapperProvider.get(), messageControllerProvider.get(), errorParserProvider.get())
  }
}
