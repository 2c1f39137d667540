// Stand-in for the KCT watch SDK's sequencing (shrunk name com.kct.command.f), a device library
// not served by any registry here: a(sequence, payload) is [low byte of sequence, payload...].
package com.kct.command;

public class f {
    public static byte[] a(int sequence, byte[] payload) {
        return Utils.a(new byte[] {(byte) sequence}, payload);
    }
}
