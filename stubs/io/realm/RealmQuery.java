/* Stand-in for Realm's query (see Realm.java): filters the stored objects of one class. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final List<E> matches = new ArrayList<>();

    /**
     * Matches are taken when the query is built, so objects added before findAll are missed. Realm
     * evaluates the query at findAll.
     */
    RealmQuery(Realm realm, Class<E> clazz, List<RealmObject> objects) {
        this.realm = realm;
        for (RealmObject object : objects) {
            if (clazz.isInstance(object)) {
                matches.add(clazz.cast(object));
            }
        }
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        matches.removeIf(object -> !Objects.equals(fieldValue(object, fieldName), value));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matches);
    }

    private static Object fieldValue(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
