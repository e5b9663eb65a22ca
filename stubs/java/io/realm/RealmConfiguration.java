// Stand-in replacing Realm's io.realm.RealmConfiguration: names a store (directory + name) and its
// schema version, migration and delete-if-migration-needed settings.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    final String path;
    final long schemaVersion;
    final RealmMigration migration;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder b) {
        path = new File(b.directory, b.name).getPath();
        schemaVersion = b.schemaVersion;
        migration = b.migration;
        deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private File directory = Realm.filesDir;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;

        /** Models are stored under their own class, so a store needs no list of them. */
        public Builder modules(Object module) {
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        /** Any thread may write to these stores. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
