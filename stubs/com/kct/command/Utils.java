// Stand-in for the KCT watch SDK's command Utils (com.kct.command), not served by any registry
// here: a(first, second) is the two byte arrays joined.
package com.kct.command;

public class Utils {
    public static byte[] a(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
