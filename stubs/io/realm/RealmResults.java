/* Stand-in for Realm's query results (see Realm.java): the stored objects that matched. */
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed, modifiable copy of the list, unlike Realm's live results, which update themselves and
 * refuse add and remove.
 */
public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final transient Realm realm;

    RealmResults(Realm realm, List<E> matches) {
        super(matches);
        this.realm = realm;
    }

    public void deleteAllFromRealm() {
        realm.delete(this);
        clear();
    }
}
