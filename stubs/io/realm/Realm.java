/*
 * Stand-in for Realm, whose native library won't load on this JVM: the members this project calls.
 * Objects are kept per configuration and, at each commit, serialized to a file of its name in the
 * app's files folder, read back when the configuration is first opened.
 */
package io.realm;

import android.content.Context;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

public class Realm {
    private static Context context;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, List<RealmObject>> stores = new HashMap<>();

    private final File file;
    private final List<RealmObject> objects;
    private boolean inTransaction;

    @SuppressWarnings("unchecked")
    private Realm(RealmConfiguration configuration) {
        file = new File(context.getFilesDir(), configuration.name);
        if (!stores.containsKey(configuration.name)) {
            try {
                stores.put(configuration.name, file.exists() ? (List<RealmObject>) object(Files.readAllBytes(file.toPath())) : new ArrayList<>());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        objects = stores.get(configuration.name);
    }

    /** Starts Realm as an app's start does: each file is read anew when first opened. */
    public static void init(Context context) {
        Realm.context = context.getApplicationContext();
        stores.clear();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * Each call builds a new instance and none is ever closed, unlike Realm, which caches
     * instances per thread and counts references that close releases.
     */
    public static Realm getDefaultInstance() {
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
        try {
            Files.write(file.toPath(), bytes(objects));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The serialized copy goes straight into the shared list, so other instances of the same file
     * see it before commit. In Realm, uncommitted writes stay invisible to other instances.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        E managed = copy(object);
        objects.add(managed);
        return managed;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, objects);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> managed) {
        List<E> detached = new ArrayList<>();
        managed.forEach(object -> detached.add(copy(object)));
        return detached;
    }

    void delete(Collection<? extends RealmObject> managed) {
        checkInTransaction();
        objects.removeAll(managed);
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T object) {
        return (T) object(bytes(object));
    }

    private static byte[] bytes(Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static Object object(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
