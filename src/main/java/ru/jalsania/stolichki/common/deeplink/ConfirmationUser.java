/*
 * Builds per-channel contact entries: the constructor fills a DeepLinkDefault table with two
 * chat-app intents and a dial entry, and a PhoneCall table with two numbers keyed by priority.
 * PhoneCall is a Parcelable value of number, priority and label, whose parcel layout is string,
 * int, string in that order.
 */
package ru.jalsania.stolichki.common.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfirmationUser {

    public static class PhoneCall implements Parcelable {
        /**
         * Reads must follow the order writeToParcel writes, which is number, priority, then label;
         * swapping the two string reads would put the label into number.
         */
        public static final Creator<PhoneCall> CREATOR = new Creator() {
            public final Object createFromParcel(Parcel in) {
                String number = in.readString();
                int priority = in.readInt();
                return new PhoneCall(number, priority, in.readString());
            }

            public final Object[] newArray(int size) {
                return new PhoneCall[size];
            }
        };
        public String label;
        public String number;
        @City
        public int priority;

        public PhoneCall(String number, @City int priority, String label) {
            this.number = number;
            this.priority = priority;
            this.label = label;
        }

        /**
         * This form leaves number and label null and priority 0.
         */
        public PhoneCall() {
        }

        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.number);
            dest.writeInt(this.priority);
            dest.writeString(this.label);
        }

        public final int describeContents() {
            return 0;
        }

        /**
         * Retained only in source, so it leaves no trace in the compiled class or in parcels.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface City {
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Each chat intent carries FLAG_ACTIVITY_NEW_TASK and names its target app explicitly, one by
     * activity class and one by package, so it resolves only within that app even when started
     * from the application context.
     */
    public ConfirmationUser(Context appContext) {
        SparseArray<DeepLinkDefault> deepLinks = new DeepLinkSparseArray();
        final String phoneNumber = "70000000000";
        DeepLinkAppChat viberChat = new DeepLinkViberChat();
        appContext.getApplicationContext();
        viberChat.intent = new Intent("android.intent.action.VIEW");
        viberChat.intent.setClassName("com.viber.voip", "com.viber.voip.WelcomeActivity");
        viberChat.intent.setData(Uri.parse("tel:" + Uri.encode(phoneNumber)));
        viberChat.intent.putExtra("address", phoneNumber);
        // FLAG_ACTIVITY_NEW_TASK is required when starting from a non-activity context.
        viberChat.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // SparseArray.append is cheapest when keys rise; appending key 0 after key 4 below still
        // works, because append falls back to an ordinary sorted put.
        deepLinks.append(2, viberChat);

        DeepLinkAppChat whatsappChat = new DeepLinkWhatsappChat();
        appContext.getApplicationContext();
        whatsappChat.intent = (new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + phoneNumber)))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The "jid" extra is the number with a fixed address suffix appended; setPackage on the
        // next line limits resolution to that one package.
        whatsappChat.intent.putExtra("jid", phoneNumber + "@s.whatsapp.net");
        whatsappChat.intent.setPackage("com.whatsapp");
        deepLinks.append(4, whatsappChat);

        DeepLinkDefault phoneCall = new DeepLinkPhoneCall(appContext);
        deepLinks.append(0, phoneCall);

        SparseArray<PhoneCall> phoneCalls = new PhoneCallSparseArray();
        phoneCalls.append(1, new PhoneCall("+70000000001", 1, "phone_call_moscow"));
        // Integer.MAX_VALUE keeps this entry last in key order, after every other priority.
        phoneCalls.append(Integer.MAX_VALUE, new PhoneCall("*000", Integer.MAX_VALUE, "phone_call_other"));
    }
}
