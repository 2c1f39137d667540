// Stand-in for the KCT watch SDK's connection (shrunk name com.kct.bluetooth.conn.a), a device
// library not served by any registry here: a(connection, push, e) ends the push with the error
// and logs it.
package com.kct.bluetooth.conn;

import android.util.Log;

public class a {
    public static void a(a connection, ClockDialPushController push, Exception e) {
        push.error = e;
        Log.w("KctConnection", "clock dial push failed", e);
    }
}
