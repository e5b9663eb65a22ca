// Stand-in replacing Realm's io.realm.RealmList: a plain list; storing its owner stores its elements.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
