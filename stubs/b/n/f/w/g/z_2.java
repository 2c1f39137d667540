// Stand-in for a shrunk Firebase key-value holder (b.n.f.w.g.z_2), not served by any registry here:
// e(key, value) stores a Long under its key.
package b.n.f.w.g;

import java.util.LinkedHashMap;
import java.util.Map;

public class z_2 {
    final Map<String, Long> values = new LinkedHashMap<>();

    public synchronized void e(String key, Long value) { values.put(key, value); }

    public synchronized Map<String, Long> snapshot() { return new LinkedHashMap<>(values); }
}
