package com.base.library.net;

import java.io.Serializable;

/** The envelope every answer shares; result beans add their "data". */
public class GsonBaseProtocol implements Serializable {
    private String errorCode;
    private String msg;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
