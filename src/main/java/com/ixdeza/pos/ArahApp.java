package com.ixdeza.pos;

import android.app.Application;

import io.realm.Realm;

/**
 * The application: opens the Realm on the main thread at start and hands it to the screens,
 * presenters and receivers.
 */
public class ArahApp extends Application {
    private static ArahApp instance;
    private Realm realm;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        realm = Realm.getDefaultInstance();
    }

    public static ArahApp getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }
}
