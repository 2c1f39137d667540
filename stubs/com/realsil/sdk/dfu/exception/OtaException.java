// Stand-in for the Realtek DFU SDK's OtaException (com.realsil.sdk.dfu.exception), not served by
// any registry here: a message and the error code.
package com.realsil.sdk.dfu.exception;

public class OtaException extends Exception {
    private final int errCode;

    public OtaException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() { return errCode; }
}
