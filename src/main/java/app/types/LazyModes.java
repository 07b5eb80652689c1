/*
 * At class load, fills a table indexed by LazyMode ordinal with switch case numbers: SYNCHRONIZED
 * 1, PUBLICATION 2 and NONE 3.
 */
package app.types;

public abstract class LazyModes {
    /* Maps each LazyMode ordinal to its switch case index */
    public static final int[] $SwitchMap$app$types$LazyMode;

    static {
        int[] mapping = new int[LazyMode.values().length];
        // Each write catches NoSuchFieldError, so a constant absent at run time leaves its slot at
        // 0 instead of failing class loading.
        try {
            mapping[LazyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) { }
        try {
            mapping[LazyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) { }
        try {
            mapping[LazyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) { }
        $SwitchMap$app$types$LazyMode = mapping;
    }
}
