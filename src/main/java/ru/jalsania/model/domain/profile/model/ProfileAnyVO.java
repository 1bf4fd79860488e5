/*
 * Self-typed base value object whose recursive builder generic lets subclass builders return their
 * own type.
 */
package ru.jalsania.model.domain.profile.model;

public class ProfileAnyVO<T extends ProfileNavigationModel>
        implements ProfileNavigationModel<T> {

    public static class Builder<B extends Builder<B>> {

    }

}
