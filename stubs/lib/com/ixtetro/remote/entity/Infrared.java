// Stand-in for the IR-code SDK: one infrared code of a key (stored by key_id): its carrier
// frequency, its pattern in the form IrDnaSdkHelper writes, its quality, the air-conditioner
// function it belongs to, and marks that tell equal codes apart.
package com.ixtetro.remote.entity;

import com.ixtetro.common.IJsonable;
import com.lidroid.xutils.db.annotation.Id;

public class Infrared implements IJsonable, Cloneable {
    @Id
    private long id;
    private int freq;
    private String data;
    private int quality;
    private long key_id;
    private int func;
    private int mark;
    private int ir_mark;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getFreq() {
        return freq;
    }

    public void setFreq(int freq) {
        this.freq = freq;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public long getKey_id() {
        return key_id;
    }

    public void setKey_id(long key_id) {
        this.key_id = key_id;
    }

    public int getFunc() {
        return func;
    }

    public void setFunc(int func) {
        this.func = func;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getIr_mark() {
        return ir_mark;
    }

    public void setIr_mark(int ir_mark) {
        this.ir_mark = ir_mark;
    }

    @Override
    public Infrared clone() {
        try {
            return (Infrared) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
