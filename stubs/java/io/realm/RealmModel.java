// Stand-in replacing Realm's io.realm.RealmModel: the type of every object the Realm stand-in stores.
package io.realm;

public interface RealmModel {
}
