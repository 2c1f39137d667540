// Stand-in for the KCT watch SDK's command builder (shrunk name com.kct.command.g), a device
// library not served by any registry here: a(group, id, data) is the command packet
// [group, id, length high byte, length low byte, data...].
package com.kct.command;

public class g {
    public byte[] a(byte group, byte id, byte[] data) {
        byte[] packet = new byte[4 + data.length];
        packet[0] = group;
        packet[1] = id;
        packet[2] = (byte) (data.length >> 8);
        packet[3] = (byte) data.length;
        System.arraycopy(data, 0, packet, 4, data.length);
        return packet;
    }
}
