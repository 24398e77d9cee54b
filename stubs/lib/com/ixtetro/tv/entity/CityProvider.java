// Stand-in for the IR-code SDK: a provider that serves a city.
package com.ixtetro.tv.entity;

import com.ixtetro.common.IJsonable;
import com.lidroid.xutils.db.annotation.Id;

public class CityProvider implements IJsonable {
    @Id
    private int id;
    private int city_id;
    private int provider_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getProvider_id() {
        return provider_id;
    }

    public void setProvider_id(int provider_id) {
        this.provider_id = provider_id;
    }
}
