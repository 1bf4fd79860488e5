package ru.jalsania.stolichki.common;

/**
 * This listener reacts to the long-press timer of BetterLinkMovementMethod and adds no members of
 * its own.
 */
class BetterLinkMovementMethod$1 implements BetterLinkMovementMethod.LongPressTimer.OnTimerReachedListener {
}
