// Stand-in for the BLE manager's handler (com.cqkct.android.ble), a device library not served by
// any registry here: a(handler, priority, message) logs the message at that android.util.Log priority.
package com.cqkct.android.ble;

import android.util.Log;

public class BleManagerHandler {
    public static void a(BleManagerHandler handler, int priority, String message) {
        Log.println(priority, "BleManager", message);
    }
}
