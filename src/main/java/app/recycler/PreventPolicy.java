/*
 * Names three policies, ALLOW, PREVENT_WHEN_EMPTY and PREVENT; the enum holds no behavior itself.
 */
package app.recycler;

public enum PreventPolicy {
    ALLOW,

    PREVENT_WHEN_EMPTY,

    PREVENT,
}
