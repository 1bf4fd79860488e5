/*
 * Function object taking a Boolean, declared to return Nothing, so calls never return normally.
 */
package ru.jalsania.model.interactor

class CardInteractorLoyaltyCheckUser1 : (Boolean) -> Nothing {
    override fun invoke(p1: Boolean): Nothing = TODO()
}
