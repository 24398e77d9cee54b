// Stand-in for the IR-code SDK: a request to the provider server, its common parameters and its
// data.
package com.ixtetro.icontrol.util;

public class RequestDTO {
    private Object params;
    private Object data;

    public RequestDTO(Object params) {
        this.params = params;
    }

    public Object getParams() {
        return params;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
