/*
 * Dagger factory that assembles a fresh CardRegistrationModel on each get() call, holding an empty
 * CardModel and a CardProfileModel wired to newly created name and email validators.
 */
package ru.jalsania.stolichki.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.model.domain.card.model.CardModel;
import ru.jalsania.model.domain.card.model.CardProfileModel;
import ru.jalsania.model.domain.card.model.CardRegistrationModel;
import ru.jalsania.model.validator.EmailValidator;
import ru.jalsania.model.validator.NameValidator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainActivityModule_ProvideCardRegistrationModelFactory implements Factory<CardRegistrationModel> {
  @Override
  public CardRegistrationModel get() {
    NameValidator nameValidator = new NameValidator();
    EmailValidator emailValidator = new EmailValidator();
    CardRegistrationModel model = new CardRegistrationModel();
    model.setCard(new CardModel());
    // The validators are created per call, so each model gets its own pair; the profile
    // constructor takes the email validator before the name validator.
    model.setProfile(new CardProfileModel<>(emailValidator, nameValidator));
    return model;
  }
}
