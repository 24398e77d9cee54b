// Stand-in for the IR-code SDK: the remote of a provider in a city.
package com.ixtetro.tv.entity;

import com.ixtetro.common.IJsonable;

public class CityProviderRemote implements IJsonable {
    private String remote_id;
    private String remote_name;

    public String getRemote_id() {
        return remote_id;
    }

    public void setRemote_id(String remote_id) {
        this.remote_id = remote_id;
    }

    public String getRemote_name() {
        return remote_name;
    }

    public void setRemote_name(String remote_name) {
        this.remote_name = remote_name;
    }
}
