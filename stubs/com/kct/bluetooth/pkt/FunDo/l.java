// Stand-in for the KCT watch SDK's FunDo packet (shrunk name com.kct.bluetooth.pkt.FunDo.l), a
// device library not served by any registry here. b_2 builds a packet: a(command) writes the
// command byte; b() gives the bytes written so far.
package com.kct.bluetooth.pkt.FunDo;

import java.io.ByteArrayOutputStream;

public class l {
    public static class b_2 {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        public b_2 a(int command) {
            out.write(command);
            return this;
        }

        public byte[] b() { return out.toByteArray(); }
    }
}
