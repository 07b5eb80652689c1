/*
 * Mutable holder that Analytics reads afresh on every event.
 */
package analytics;

/**
 * Values sent along with every analytics event: the user's VIP status and chosen language.
 */
public final class SettingsState {
    public String userStatus = "";
    public String language = "";
}
