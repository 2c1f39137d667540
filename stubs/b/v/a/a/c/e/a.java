// Stand-in for a shrunk BLE helper (b.v.a.a.c.e.a), not served by any registry here:
// a(properties) names the set bits of a GATT characteristic's properties, e.g. "READ|NOTIFY".
package b.v.a.a.c.e;

public final class a {
    private static final String[] NAMES = {"BROADCAST", "READ", "WRITE_NO_RESPONSE", "WRITE",
            "NOTIFY", "INDICATE", "SIGNED_WRITE", "EXTENDED_PROPS"};

    public static String a(int properties) {
        StringBuilder sb = new StringBuilder();
        for (int bit = 0; bit < NAMES.length; bit++) {
            if ((properties & (1 << bit)) != 0) sb.append(sb.length() == 0 ? "" : "|").append(NAMES[bit]);
        }
        return sb.toString();
    }
}
