// Stand-in for the IR-code SDK: one infrared code of a key, its carrier frequency and its pattern
// in the encoded form that IrDnaSdkHelper reads and writes.
package com.ixtetro.remote.entity;

import com.ixtetro.common.IJsonable;

public class Infrared implements IJsonable, Cloneable {
    public int freq;
    public String data;
    public int quality;
    public long key_id;

    @Override
    public Infrared clone() {
        try {
            return (Infrared) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
