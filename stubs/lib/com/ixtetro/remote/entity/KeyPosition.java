// Stand-in for the IR-code SDK: where a key sits on a remote's layout.
package com.ixtetro.remote.entity;

import com.ixtetro.common.IJsonable;

public class KeyPosition implements IJsonable, Cloneable {
    @Override
    public KeyPosition clone() {
        try {
            return (KeyPosition) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
