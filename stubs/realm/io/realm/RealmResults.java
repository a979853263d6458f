// Stand-in for Realm Java's io.realm.RealmResults (README.md, Stand-ins): a live list, reading its query
// again once the store has changed, with change listeners called on the looper after commits that change it.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<RealmChangeListener<RealmResults<E>>>();
    private boolean loadPending;
    private Handler handler;
    private List<E> rows;
    private long version = -1;
    private List<E> notified;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        this.loadPending = async;
    }

    private List<E> rows() {
        if (version != realm.version || realm.isInTransaction()) {
            version = realm.version;
            rows = query.run();
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the objects as they were when it started, so deleting them on the way is safe. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<E>(rows()).iterator();
    }

    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<E>(rows());
        for (E object : all) {
            realm.delete(object);
        }
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (handler == null) {
            handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            notified = new ArrayList<E>(rows());
            realm.watch(this);
        }
        listeners.add(listener);
        if (loadPending) {
            loadPending = false;
            post();
        }
    }

    /** After a commit: calls the listeners when the objects, or one of their values, changed. */
    void committed(Set<RealmModel> changed) {
        List<E> now = query.run();
        boolean touched = !now.equals(notified);
        for (E object : now) {
            touched = touched || changed.contains(object);
        }
        if (touched) {
            notified = now;
            post();
        }
    }

    private void post() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<RealmChangeListener<RealmResults<E>>>(listeners)) {
                    listener.onChange(RealmResults.this);
                }
            }
        });
    }
}
