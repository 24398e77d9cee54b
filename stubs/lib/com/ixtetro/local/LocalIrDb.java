// Stand-in for the IR-code SDK: the local store of remotes, read from the app's database (remotes,
// their keys in tb_key by remoteId, each key's codes by key_id). It answers remote searches when
// there is no network, a page at a time like the server.
package com.ixtetro.local;

import com.ixtetro.remote.entity.Infrared;
import com.ixtetro.remote.entity.Key;
import com.ixtetro.remote.entity.Page;
import com.ixtetro.remote.entity.Remote;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;

import java.util.ArrayList;
import java.util.List;

public class LocalIrDb {
    public static final int PAGE_SIZE = 10;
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

    // One page of the saved remotes of the page's brand (any brand when brand_id is 0) whose name
    // holds the keyword; only the page's appliance type when ofType; with their keys when withKeys.
    public List<Remote> searchRemotes(Page page, boolean withKeys, boolean ofType) {
        WhereBuilder where = WhereBuilder.b();
        if (ofType) {
            where.and("type", "=", page.getAppliance_type());
        }
        if (page.getBrand_id() > 0) {
            where.and("brand_id", "=", page.getBrand_id());
        }
        if (page.getKeyword() != null && !page.getKeyword().isEmpty()) {
            where.and("name", "like", "%" + page.getKeyword() + "%");
        }
        List<Remote> found = db.findAll(Selector.from(Remote.class).where(where).orderBy("id"));
        int from = Math.min(found.size(), Math.max(0, page.getPage()) * PAGE_SIZE);
        List<Remote> remotes = new ArrayList<>(found.subList(from, Math.min(found.size(), from + PAGE_SIZE)));
        if (withKeys) {
            for (int i = 0; i < remotes.size(); i++) {
                remotes.set(i, getRemote(remotes.get(i).getId()));
            }
        }
        return remotes;
    }

    // The saved remotes of one brand, with their keys.
    public List<Remote> f(long brandId) {
        List<Remote> remotes = new ArrayList<>();
        List<Remote> found = db.findAll(Selector.from(Remote.class).where(WhereBuilder.b("brand_id", "=", brandId)).orderBy("id"));
        for (Remote remote : found) {
            remotes.add(getRemote(remote.getId()));
        }
        return remotes;
    }
}
