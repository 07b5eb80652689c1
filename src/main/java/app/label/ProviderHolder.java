/*
 * Static slots for one label provider, null until assigned, and a flag that starts false.
 */
package app.label;

public final class ProviderHolder {
    public static ContextLabelProvider provider = null;
    public static boolean enabled;
}
