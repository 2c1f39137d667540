// Stand-in for a shrunk chart entry class (b.v.a.b.n.e), not served by any registry here:
// one entry holding its int value.
package b.v.a.b.n;

public class e {
    public final int a;

    public e(int a) { this.a = a; }
}
