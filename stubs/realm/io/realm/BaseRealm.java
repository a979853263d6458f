// Stand-in for Realm Java's io.realm.BaseRealm (README.md, Stand-ins): the per-thread context through which
// the mediator hands a new proxy its Realm and column info.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

abstract class BaseRealm {
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    static final class RealmObjectContext {
        BaseRealm realm;
        ColumnInfo columnInfo;

        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludeFields) {
            this.realm = realm;
            this.columnInfo = columnInfo;
        }

        void clear() {
            realm = null;
            columnInfo = null;
        }
    }
}
