// Stand-in for the IR-code SDK: a remote control and its keys.
package com.ixtetro.remote.entity;

import com.ixtetro.common.IJsonable;

import java.util.List;

public class Remote implements IJsonable {
    private List<Key> keys;

    public List<Key> getKeys() {
        return keys;
    }

    public void setKeys(List<Key> keys) {
        this.keys = keys;
    }
}
