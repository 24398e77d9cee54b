// Stand-in for the IR-code SDK: the decrypted answer of the provider server.
package com.ixtetro.icontrol.util;

public class ResponseDTO {
    private int responseType;

    public int getResponseType() {
        return responseType;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }
}
