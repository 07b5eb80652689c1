/*
 * Mutable label with a selection flag, starting unselected with empty text.
 */
package app.model;

public class StatusLabel {
    public boolean selected = false;
    public String label = "";
}
