/*
 * Runs at each process start, ahead of every activity. Realm.init comes first, since Realm needs
 * the context before configurations are built or files opened.
 */
package pelsatec.mylocation;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import pelsatec.mylocation.database.DBManagerImpl;

/**
 * Sets up Realm, in the file DBManagerImpl.DB_NAME, before any activity builds a DBManagerImpl.
 */
public class MyLocationApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(DBManagerImpl.DB_NAME).build());
    }
}
