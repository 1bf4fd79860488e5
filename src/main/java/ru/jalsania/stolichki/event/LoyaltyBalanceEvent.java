/*
 * Has no fields; receivers tell this event apart by type alone.
 */
package ru.jalsania.stolichki.event;

public class LoyaltyBalanceEvent {
}
