/*
 * Final class in the broadcast-receiver package that declares no members.
 */
package ru.jalsania.stolichki.common.rxbroadcastreceiver;

public final class RxBroadcastReceivers {

}
