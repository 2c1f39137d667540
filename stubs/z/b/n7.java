// Stand-in for a shrunk character-buffer source (z.b.n7), not served by any registry here:
// c(length) gives a new char buffer of that length.
package z.b;

public class n7 {
    public char[] c(int length) { return new char[length]; }
}
