/*
 * Maps network feedback type models to FeedbackType and assembles a Feedback from a user and a
 * comment text. The stored email and name validators are handed to each Feedback it creates.
 */
package ru.jalsania.stolichki.data.model.feedback.mapper;

import account.User;

import feedback.Feedback;
import feedback.FeedbackType;

import mapper.Mapper;

import network.FeedbackTypeModel;

import validator.EmailValidator;
import validator.NameValidator;

public class FeedbackMapper extends Mapper<FeedbackType, FeedbackTypeModel> {

    private final EmailValidator mEmailValidator;

    private final NameValidator mNameValidator;

    public FeedbackMapper(final EmailValidator emailValidator, final NameValidator nameValidator) {
        mEmailValidator = emailValidator;
        mNameValidator = nameValidator;
    }

    @Override
    public FeedbackType transform(final FeedbackTypeModel typeModel) {
        return new FeedbackType(typeModel.getId(), typeModel.getName());
    }

    /**
     * Copies id, email and user name from the user and stores the text as the comment; user must
     * not be null, and the validators are only passed to the Feedback constructor here.
     */
    public Feedback transform(final User user, final String text) {
        final Feedback feedback = new Feedback(mEmailValidator, mNameValidator);
        feedback.userId = user.getId();
        feedback.email = user.getEmail();
        feedback.comment = text;
        feedback.name = user.getUserName();

        return feedback;
    }

}
