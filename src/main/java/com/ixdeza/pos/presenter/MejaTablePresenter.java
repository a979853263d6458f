/*
 * Loads every table (Meja) from Realm and passes the results to the listener interface declared in
 * this class.
 */
package com.ixdeza.pos.presenter;

import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.db.Meja;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class MejaTablePresenter {
    private Realm realm;
    private MejaTableDbListener listener;

    public MejaTablePresenter (MejaTableDbListener listener){
        this.listener = listener;
        // Unlike the other presenters, it does not extend BasePresenter; it takes its Realm from
        // the ArahApp instance.
        this.realm = ArahApp.getInstance().getRealm();
    }

    public void show(){
        RealmResults<Meja> mejaRealmResults = realm.where(Meja.class).findAll();
        listener.onLoadResponse(mejaRealmResults);
    }

    public interface MejaTableDbListener {
        void onLoadResponse(List<Meja> mejas);
    }
}
