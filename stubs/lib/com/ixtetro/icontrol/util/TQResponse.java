// Stand-in for the IR-code SDK: the IR-code server's answer, errcode 10000 for success and its
// data read as the type the caller asks for.
package com.ixtetro.icontrol.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

public class TQResponse {
    private int errcode;
    private String errmsg;
    private Object data;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public <T> T getData(TypeReference<T> type) {
        return data == null ? null : JSON.parseObject(JSON.toJSONString(data), type);
    }

    public void setData(Object data) {
        this.data = data;
    }
}
