/*
 * Implements the host view model's Factory type with no fields or members.
 */
package ru.jalsania.clubs.feature;

public final class ClubsHostViewModel_AssistedFactory implements ClubsHostViewModel.Factory {
}
