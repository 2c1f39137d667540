// Stand-in for the KCT watch SDK's ClockDialPushController (com.kct.bluetooth.conn), a device
// library not served by any registry here: one watch-face push; it keeps the error that ended it.
package com.kct.bluetooth.conn;

public class ClockDialPushController {
    volatile Exception error;

    public Exception getError() { return error; }
}
