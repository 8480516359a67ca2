/*
 * A mutable box holding a raw HashMap that callers can swap out.
 */
package app.data;

import java.util.HashMap;

public class MapHolder {
    public HashMap map;

    public MapHolder (HashMap map) {
        this.map = map;
    }
}
