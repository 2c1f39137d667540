// Stand-in for the KCT watch SDK's Log (com.kct.bluetooth.utils), not served by any registry here:
// w(tag, msg) writes a warning to android.util.Log.
package com.kct.bluetooth.utils;

public class Log {
    public static void w(String tag, String msg) { android.util.Log.w(tag, msg); }
}
