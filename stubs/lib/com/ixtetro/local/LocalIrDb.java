// Stand-in for the IR-code SDK: the local store of remotes, read from the app's database (remotes,
// their keys in tb_key by remoteId, each key's codes by key_id).
package com.ixtetro.local;

import com.ixtetro.remote.entity.Infrared;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.Remote;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;

import java.util.List;

public class LocalIrDb {
    private final DbUtils db;

    public LocalIrDb(DbUtils db) {
        this.db = db;
    }

    public Remote getRemote(String remoteId) {
        Remote remote = db.findById(Remote.class, remoteId);
        if (remote != null) {
            List<Key> keys = db.findAll(Selector.from(Key.class).where(WhereBuilder.b("remoteId", "=", remoteId)));
            for (Key key : keys) {
                key.setInfrareds(db.findAll(Selector.from(Infrared.class).where(WhereBuilder.b("key_id", "=", key.getId()))));
            }
            remote.setKeys(keys);
        }
        return remote;
    }
}
