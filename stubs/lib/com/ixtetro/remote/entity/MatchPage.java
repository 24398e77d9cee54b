// Stand-in for the IR-code SDK: one step of matching a remote by testing keys: the appliance type
// and brand, the key the server is asked about (next_key), the keys that found no candidate
// (failedKeys), and the codes of next_key the user said did nothing (wrongMarks).
package com.ixtetro.remote.entity;

import com.ixtetro.common.IJsonable;

import java.util.List;

public class MatchPage implements IJsonable {
    private int appliance_type;
    private long brand_id;
    private int next_key;
    private List<Integer> failedKeys;
    private List<IRMark> wrongMarks;

    public int getAppliance_type() {
        return appliance_type;
    }

    public void setAppliance_type(int appliance_type) {
        this.appliance_type = appliance_type;
    }

    public long getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(long brand_id) {
        this.brand_id = brand_id;
    }

    public int getNext_key() {
        return next_key;
    }

    public void setNext_key(int next_key) {
        this.next_key = next_key;
    }

    public List<Integer> getFailedKeys() {
        return failedKeys;
    }

    public void setFailedKeys(List<Integer> failedKeys) {
        this.failedKeys = failedKeys;
    }

    public List<IRMark> getWrongMarks() {
        return wrongMarks;
    }

    public void setWrongMarks(List<IRMark> wrongMarks) {
        this.wrongMarks = wrongMarks;
    }

    // The mark of a key's infrared code (Infrared.ir_mark).
    public static class IRMark implements IJsonable {
        private int key_type;
        private int ir_mark;

        public int getKey_type() {
            return key_type;
        }

        public void setKey_type(int key_type) {
            this.key_type = key_type;
        }

        public int getIr_mark() {
            return ir_mark;
        }

        public void setIr_mark(int ir_mark) {
            this.ir_mark = ir_mark;
        }
    }
}
