// Stand-in for a shrunk Firebase reader (b.n.f.w.n.h), not served by any registry here:
// b() gives the values its z_2 holds at the time of the call.
package b.n.f.w.n;

import b.n.f.w.g.z_2;

public class h {
    private final z_2 store;

    public h(z_2 store) { this.store = store; }

    public Object b() { return store.snapshot(); }
}
