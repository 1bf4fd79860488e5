/*
 * Declares a class with no members, state or constructor parameters.
 */
package ru.jalsania.model.domain.story

class UpdateStoryBannersEvent
