/*
 * Plain mutable holder of string fields plus an options map; every field starts null and nothing
 * is checked.
 */
package app.model;

import java.util.Map;

public final class ParamsBundle {

    public String name;
    public String path;
    public String format;
    public String duration;
    public String extra;
    public Map options;
    public String source;
}
