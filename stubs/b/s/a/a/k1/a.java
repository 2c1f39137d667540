// Stand-in for the shrunk logger of the Realtek DFU SDK (b.s.a.a.k1.a), not served by any registry
// here: writes each line to android.util.Log under one tag. x info, y info when the condition
// holds, H error, l1 warning, m1 warning when the condition holds, n1 debug.
package b.s.a.a.k1;

import android.util.Log;

public final class a {
    private static final String TAG = "RtkDfu";

    public static void x(String msg) { Log.i(TAG, msg); }

    public static void y(boolean condition, String msg) { if (condition) Log.i(TAG, msg); }

    public static void H(String msg) { Log.e(TAG, msg); }

    public static void l1(String msg) { Log.w(TAG, msg); }

    public static void m1(boolean condition, String msg) { if (condition) Log.w(TAG, msg); }

    public static void n1(String msg) { Log.d(TAG, msg); }
}
