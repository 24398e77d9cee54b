// Stand-in for the IR-code SDK: an appliance brand; remarks tags the appliance types it makes.
package com.ixtetro.remote.entity;

import com.ixtetro.common.IJsonable;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;

public class Brand implements IJsonable {
    @Id
    @NoAutoIncrement
    private long id;
    private String brand_cn;
    private String brand_tw;
    private String brand_en;
    private String brand_other;
    private String pinyin;
    private String remarks;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBrand_cn() {
        return brand_cn;
    }

    public void setBrand_cn(String brand_cn) {
        this.brand_cn = brand_cn;
    }

    public String getBrand_tw() {
        return brand_tw;
    }

    public void setBrand_tw(String brand_tw) {
        this.brand_tw = brand_tw;
    }

    public String getBrand_en() {
        return brand_en;
    }

    public void setBrand_en(String brand_en) {
        this.brand_en = brand_en;
    }

    public String getBrand_other() {
        return brand_other;
    }

    public void setBrand_other(String brand_other) {
        this.brand_other = brand_other;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    // The index letter the brand list groups by; set in memory, not stored.
    private transient String py;

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }
}
