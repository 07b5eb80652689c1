/*
 * Three constants naming lazy initialization modes, which LazyModes maps to switch indexes.
 */
package app.types;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
