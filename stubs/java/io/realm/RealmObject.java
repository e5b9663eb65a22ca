// Stand-in replacing Realm's io.realm.RealmObject: base of the app's models; knows the store holding it.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The realm this object is stored in; null while unmanaged. Transient, so no copy or JSON sees it. */
    transient Realm realm;

    public final void deleteFromRealm() {
        synchronized (realm) {
            realm.table(getClass()).values().removeIf(o -> o == this);
        }
        realm = null;
    }
}
