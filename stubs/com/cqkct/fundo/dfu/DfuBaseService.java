// Stand-in for the watch DFU service (com.cqkct.fundo.dfu), a device library not served by any
// registry here: a(level, message) logs a line of the update with its level.
package com.cqkct.fundo.dfu;

import android.util.Log;

public class DfuBaseService {
    public void a(int level, String message) { Log.i("DfuBaseService", "[" + level + "] " + message); }
}
