/*
 * Empty interface whose type parameter is bounded by its own raw type.
 */
package ru.jalsania.model.domain.profile.model;

public interface ProfileNavigationModel<T extends ProfileNavigationModel> {
}
