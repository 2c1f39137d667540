// Stand-in for a shrunk character writer (z.b.n5), not served by any registry here:
// l0(ch) writes one character to the Appendable it wraps.
package z.b;

import java.io.IOException;
import java.io.UncheckedIOException;

public class n5 {
    private final Appendable out;

    public n5(Appendable out) { this.out = out; }

    public void l0(int ch) {
        try {
            out.append((char) ch);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
