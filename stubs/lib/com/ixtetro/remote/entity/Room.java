// Stand-in for the IR-code SDK: a room and the ids of its remotes, stored as remote_ids_json.
package com.ixtetro.remote.entity;

import com.alibaba.fastjson.JSON;
import com.ixtetro.common.IJsonable;
import com.lidroid.xutils.db.annotation.Id;

import java.util.List;

public class Room implements IJsonable {
    @Id
    private int id;
    private String name;
    private String remote_ids_json;
    private transient List<String> remote_ids;
    private transient List<Remote> remotes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemote_ids_json() {
        return remote_ids_json;
    }

    public void setRemote_ids_json(String remote_ids_json) {
        this.remote_ids_json = remote_ids_json;
    }

    // A room read back from the database has its ids only as JSON.
    public List<String> getRemote_ids() {
        if (remote_ids == null && remote_ids_json != null) {
            remote_ids = JSON.parseArray(remote_ids_json, String.class);
        }
        return remote_ids;
    }

    public void setRemote_ids(List<String> remote_ids) {
        this.remote_ids = remote_ids;
    }

    public List<Remote> getRemotes() {
        return remotes;
    }

    public void setRemotes(List<Remote> remotes) {
        this.remotes = remotes;
    }
}
