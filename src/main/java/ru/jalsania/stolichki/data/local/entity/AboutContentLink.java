/*
 * Holds a word and a url, set once through the nested Builder and then only read. The constructor
 * is private, so build is the only way to create one; fields never set stay null, and each build
 * call makes a new instance from the builder's current values.
 */
package ru.jalsania.stolichki.data.local.entity;

public class AboutContentLink {

    private String word;
    private String url;

    private AboutContentLink(Builder builder) {

        word = builder.word;
        url = builder.url;
    }

    public String getUrl() {
        return url;
    }

    public String getWord() {
        return word;
    }


    public static final class Builder {

        private String word;
        private String url;

        public Builder withWord(String word) {
            this.word = word;
            return this;
        }

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public AboutContentLink build() {
            return new AboutContentLink(this);
        }

    }
}
