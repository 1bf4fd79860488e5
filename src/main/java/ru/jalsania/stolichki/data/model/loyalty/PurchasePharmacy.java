/*
 * Store reference inside a loyalty purchase, holding a numeric id and an address, filled by Gson
 * from the id and address keys or made with the nested Builder.
 */
package ru.jalsania.stolichki.data.model.loyalty;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchasePharmacy {

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("address")
    private String address;

    public PurchasePharmacy() {
    }

    /**
     * An id never set on the builder stays 0, and an unset address stays null.
     */
    private PurchasePharmacy(final Builder builder) {
        id = builder.id;
        address = builder.address;
    }

    public String getAddress() {
        return address;
    }

    public long getId() {
        return id;
    }

    public static final class Builder {

        private long id;

        private String address;

        public Builder() {
        }

        public Builder withId(long val) {
            id = val;
            return this;
        }

        public Builder withAddress(String val) {
            address = val;
            return this;
        }

        public PurchasePharmacy build() {
            return new PurchasePharmacy(this);
        }
    }
}
