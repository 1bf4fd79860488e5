/*
 * Builds BuyerCardUserProfileRegistrationPresenter instances for Dagger from one provider per
 * constructor argument. Each get call asks every provider for a value in the presenter's parameter
 * order and constructs a new presenter. Any sharing or scoping of the dependencies therefore
 * depends on the providers themselves, not on this factory.
 */
package ru.jalsania.stolichki.presentation.card.registration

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

/**
 * The CardInteractor source arrives as CardInteractor_Factory in the constructor but is kept below
 * as a plain Provider<CardInteractor>, unlike the other eight parameters, which are stored
 * directly.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class BuyerCardUserProfileRegistrationPresenter_Factory(
    public val modelProvider: Provider<CardRegistrationModel>,
    public val localNavigationHolderProvider: Provider<LocalNavigationHolder>,
    public val citySelectableProvider: Provider<CitySelectable>,
    cardInteractorProvider: CardInteractor_Factory,
    public val schedulerProviderProvider: Provider<SchedulerProvider>,
    public val errorHandlerProvider: Provider<CardRegistrationErrorHandler>,
    public val mapperProvider: Provider<CardUserProfileMapper>,
    public val messageControllerProvider: Provider<MessageController>,
    public val errorParserProvider: Provider<ErrorParser>
) : Factory<BuyerCardUserProfileRegistrationPresenter> {
    /**
     * This assignment compiles only because CardInteractor_Factory is a Provider<CardInteractor>,
     * so get treats it like every other provider.
     */
    public val cardInteractorProvider: Provider<CardInteractor> = cardInteractorProvider

    /**
     * The nine arguments follow the presenter's constructor order, so any change to that
     * constructor must be repeated here.
     */
    public override fun `get`(): BuyerCardUserProfileRegistrationPresenter =
            BuyerCardUserProfileRegistrationPresenter(modelProvider.`get`(), localNavigationHolderProvider.`get`(),
                citySelectableProvider.`get`(), cardInteractorProvider.`get`(),
                schedulerProviderProvider.`get`(), errorHandlerProvider.`get`(),
                mapperProvider.`get`(), messageControllerProvider.`get`(), errorParserProvider.`get`())
}
