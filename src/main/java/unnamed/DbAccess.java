package unnamed;

import android.content.Context;

import com.ixtetro.remote.entity.Infrared;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.Remote;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database: remotes in their table, their keys in tb_key by remoteId, and each key's
 * infrared codes by key_id.
 */
public final class DbAccess {
    public static DbUtils db;
    public static Context context;

    public static void init(Context context) {
        DbAccess.context = context.getApplicationContext();
        DbAccess.db = DbUtils.create(DbAccess.context, "rcb_remote.db");
    }

    // Saves the remote and replaces its keys and their codes. Keys without an id (as they come
    // from the server) get the next free one.
    public static synchronized void saveRemote(Remote remote) {
        for (Key old : findKeysByRemoteId(remote.getId())) {
            db.deleteAll(findInfraredsByKeyId(old.getId()));
            db.delete(old);
        }
        db.saveOrUpdate(remote);
        if (remote.getKeys() == null) {
            return;
        }
        long nextId = 1;
        for (Key key : db.findAll(Key.class)) {
            nextId = Math.max(nextId, key.getId() + 1);
        }
        for (Key key : remote.getKeys()) {
            if (key.getId() == 0) {
                key.setId(nextId++);
            }
            key.setRemote_id(remote.getId());
            db.saveOrUpdate(key);
            if (key.getInfrareds() != null) {
                for (Infrared infrared : key.getInfrareds()) {
                    infrared.setId(0);
                    infrared.setKey_id(key.getId());
                    db.save(infrared);
                }
            }
        }
    }

    // Reads the remote's keys and their codes back into it; a null remote is left as it is.
    public static void decodeData(Remote remote) {
        if (remote == null) {
            return;
        }
        List<Key> keys = findKeysByRemoteId(remote.getId());
        for (Key key : keys) {
            key.setInfrareds(findInfraredsByKeyId(key.getId()));
        }
        remote.setKeys(keys);
    }

    public static List<Key> findKeysByRemoteId(String remoteId) {
        List<Key> keys = db.findAll(Selector.from(Key.class).where(WhereBuilder.b("remoteId", "=", remoteId)));
        return keys != null ? keys : new ArrayList<>();
    }

    // The infrared codes of the key with this id.
    public static List<Infrared> findInfraredsByKeyId(long keyId) {
        return db.findAll(Selector.from(Infrared.class).where(WhereBuilder.b("key_id", "=", keyId)));
    }
}
