/*
 * Package-private implementer of BetterLinkMovementMethod.LongPressTimer.OnTimerReachedListener,
 * which declares no methods.
 */
package ru.jalsania.stolichki.common;

class LongPressTimerReachedListener implements BetterLinkMovementMethod.LongPressTimer.OnTimerReachedListener {
}
