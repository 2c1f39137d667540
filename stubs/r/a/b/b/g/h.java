// Stand-in for a shrunk precondition helper (r.a.b.b.g.h), not served by any registry here:
// G(expression, message) throws IllegalArgumentException with the message when the expression is false.
package r.a.b.b.g;

public final class h {
    public static void G(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }
}
