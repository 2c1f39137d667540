// Stand-in for the KCT watch SDK's Utils (com.kct.bluetooth.utils), not served by any registry
// here: a(throwable) is its stack trace as text.
package com.kct.bluetooth.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Utils {
    public static String a(Throwable t) {
        StringWriter out = new StringWriter();
        t.printStackTrace(new PrintWriter(out, true));
        return out.toString();
    }
}
