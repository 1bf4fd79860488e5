/*
 * Contact value holding an external id, a name and a number, with no setters, built only through
 * the nested Builder. The Builder's three fields are copied by the private constructor. Equality
 * and hashing cover all three fields with null-tolerant comparison, and toString lists them
 * through Guava's ToStringHelper.
 */
package ru.jalsania.stolichki.data.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.Arrays;

public class Contact {

    public static final class Builder {
        /**
         * Unset fields keep their defaults, so build() without any calls gives id 0 and a null
         * name and number.
         */
        private long externalId;
        private String name;
        private String number;

        public Builder() {
        }

        public Builder withExternalId(long externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withNumber(String number) {
            this.number = number;
            return this;
        }

        /**
         * Each call copies the builder's current values into a new Contact, so later changes to
         * the builder do not affect contacts already built.
         */
        public Contact build() {
            return new Contact(this);
        }
    }

    private long externalId;
    private String name;
    private String number;

    private Contact(Builder builder) {
        this.externalId = builder.externalId;
        this.name = builder.name;
        this.number = builder.number;
    }

    public long getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Contact contact = (Contact) o;
        return externalId == contact.externalId &&
                Objects.equal(name, contact.name) &&
                Objects.equal(number, contact.number);
    }

    @Override
    public int hashCode() {
        // The long id is boxed into the array, so contacts that are equal under equals() get the
        // same hash; a null name or number hashes as 0.
        return Arrays.hashCode(new Object[]{externalId, name, number});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this)
                .add("externalId", externalId)
                .add("name", name)
                .add("number", number);

        return toStringHelper.toString();
    }
}
