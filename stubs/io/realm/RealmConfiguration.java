/* Stand-in for Realm's configuration (see Realm.java): only the file name. */
package io.realm;

public class RealmConfiguration {
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Without name() the name stays null here, unlike Realm, which defaults to default.realm.
         */
        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
