// Stand-in for the IR-code SDK: a TV service provider.
package com.ixtetro.tv.entity;

import com.ixtetro.common.IJsonable;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;

public class TvProvider implements IJsonable {
    @Id
    @NoAutoIncrement
    private int id;
    private String name;
    private boolean custom;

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

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }
}
