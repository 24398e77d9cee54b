// Stand-in for the IR-code SDK: the decrypted answer of the provider server, responseType 0 for
// success, its data's resultType telling what concernObj holds.
package com.ixtetro.icontrol.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

public class ResponseDTO {
    private int responseType;
    private Data data;

    public int getResponseType() {
        return responseType;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int resultType;
        private Object concernObj;

        public int getResultType() {
            return resultType;
        }

        public void setResultType(int resultType) {
            this.resultType = resultType;
        }

        public <T> T getConcernObj(TypeReference<T> type) {
            return concernObj == null ? null : JSON.parseObject(JSON.toJSONString(concernObj), type);
        }

        public void setConcernObj(Object concernObj) {
            this.concernObj = concernObj;
        }
    }
}
