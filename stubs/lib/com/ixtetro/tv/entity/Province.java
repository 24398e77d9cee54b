// Stand-in for the IR-code SDK: a province of the provider wizard.
package com.ixtetro.tv.entity;

import com.ixtetro.common.IJsonable;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;

public class Province implements IJsonable {
    @Id
    @NoAutoIncrement
    private int province_id;
    private String province_name;

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}
