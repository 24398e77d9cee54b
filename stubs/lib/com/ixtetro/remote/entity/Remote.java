// Stand-in for the IR-code SDK: a remote control, stored with its keys in tb_key.
package com.ixtetro.remote.entity;

import com.ixtetro.common.IJsonable;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import java.util.List;
import java.util.Objects;

public class Remote implements IJsonable {
    @Id
    @NoAutoIncrement
    private String id;
    private String name;
    private int type;
    private int sub_type;
    private long brand_id;
    private String model;
    private int diy_device;
    private List<Key> keys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public long getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(long brand_id) {
        this.brand_id = brand_id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getDiy_device() {
        return diy_device;
    }

    public void setDiy_device(int diy_device) {
        this.diy_device = diy_device;
    }

    public List<Key> getKeys() {
        return keys;
    }

    public void setKeys(List<Key> keys) {
        this.keys = keys;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Remote && Objects.equals(id, ((Remote) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
