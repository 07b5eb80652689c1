/*
 * Abstract listener with two parameterless hooks; onSlide is called on each sheet position change.
 */
package app.sidesheet;

public abstract class SideSheetCallback {

    public abstract void onStateChanged();

    public abstract void onSlide();
}
