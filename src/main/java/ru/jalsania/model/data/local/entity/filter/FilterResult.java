/*
 * A filter entry assembled through a chained builder, holding a value, type, icon and colour
 * resources, priority, title and order. The builder collects fields, and build() hands it to the
 * private constructor, which copies every field across. After building, only type, title and value
 * can change through setters. Any field never set on the builder keeps the Java default of 0 or
 * null.
 */
package ru.jalsania.model.data.local.entity.filter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FilterResult {

    private String value;
    private int type;
    private int iconRes;

    private int colorRes;

    private int priority;

    private String title;

    private int order;

    public int getColorRes() {
        return colorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getOrder() {
        return order;
    }


    public int getPriority() {
        return priority;
    }


    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Type, title and value are the only fields that can change after building; icon, colour,
     * priority and order are fixed once built.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Reached only through Builder.build(). Each call copies the builder's current values, so one
     * builder can produce several separate results.
     */
    private FilterResult(Builder b) {
        value = b.value;
        type = b.type;
        iconRes = b.iconRes;
        colorRes = b.colorRes;
        priority = b.priority;
        title = b.title;
        order = b.order;
    }

    /**
     * Each with* method stores its argument and returns the same builder, so calls chain, for
     * example new Builder().withTitle(t).withPriority(Priority.FULL).build().
     */
    public static final class Builder {
        private String value;
        private int type;
        private int iconRes;
        private int colorRes;
        private int priority;
        private String title;
        private int order;

        public Builder() {
        }

        public FilterResult build() {
            return new FilterResult(this);
        }

        public Builder withColorRes(int val) {
            colorRes = val;
            return this;
        }

        public Builder withIconRes(int val) {
            iconRes = val;
            return this;
        }

        public Builder withOrder(int val) {
            order = val;
            return this;
        }

        public Builder withPriority(int val) {
            priority = val;
            return this;
        }

        public Builder withTitle(String val) {
            title = val;
            return this;
        }

        public Builder withType(int val) {
            type = val;
            return this;
        }

        public Builder withValue(String val) {
            value = val;
            return this;
        }
    }

    /**
     * Priority values are plain ints, 1 and 2. A result built without withPriority holds 0, which
     * matches neither constant.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
        int NONE = 1;
        int FULL = 2;
    }
}
