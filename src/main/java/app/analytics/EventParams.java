/*
 * Holds an event name and a parameter map; the one-argument constructor leaves params null.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

public final class EventParams {
    public final String name;
    public Map params;

    public EventParams(String name) {
        this.name = name;
    }

    public EventParams(String name, HashMap params) {
        this.name = name;
        this.params = params;
    }
}
