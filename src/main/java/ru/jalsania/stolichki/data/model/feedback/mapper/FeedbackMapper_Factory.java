/*
 * Dagger factory that creates a FeedbackMapper, resolving an EmailValidator and a NameValidator
 * from its two providers on each get call.
 */
package ru.jalsania.stolichki.data.model.feedback.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import validator.EmailValidator;
import validator.NameValidator;

public final class FeedbackMapper_Factory implements Factory<FeedbackMapper> {

    private final Provider<EmailValidator> emailValidatorProvider;

    private final Provider<NameValidator> nameValidatorProvider;

    public FeedbackMapper_Factory(Provider<EmailValidator> emailValidatorProvider,
            Provider<NameValidator> nameValidatorProvider) {
        this.emailValidatorProvider = emailValidatorProvider;
        this.nameValidatorProvider = nameValidatorProvider;
    }

    @Override
    public FeedbackMapper get() {
        // Both providers are queried on every call, so each get builds a separate FeedbackMapper
        // instead of reusing one.
        return newInstance(emailValidatorProvider.get(), nameValidatorProvider.get());
    }

    /**
     * Wraps the two providers in a new factory, whereas newInstance below skips providers and
     * takes the validators directly.
     */
    public static FeedbackMapper_Factory create(Provider<EmailValidator> emailValidatorProvider,
            Provider<NameValidator> nameValidatorProvider) {
        return new FeedbackMapper_Factory(emailValidatorProvider, nameValidatorProvider);
    }

    public static FeedbackMapper newInstance(EmailValidator emailValidator, NameValidator nameValidator) {
        return new FeedbackMapper(emailValidator, nameValidator);
    }
}
