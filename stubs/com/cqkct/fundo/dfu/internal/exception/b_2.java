// Stand-in for a DFU exception (shrunk name com.cqkct.fundo.dfu.internal.exception.b_2), not
// served by any registry here: a message and the error number.
package com.cqkct.fundo.dfu.internal.exception;

public class b_2 extends Exception {
    private final int errorNumber;

    public b_2(String message, int errorNumber) {
        super(message);
        this.errorNumber = errorNumber;
    }

    public int getErrorNumber() { return errorNumber; }
}
