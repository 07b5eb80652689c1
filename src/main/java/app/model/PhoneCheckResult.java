/*
 * Holds the registration flag of a phone check reply; a newly constructed instance reads false.
 */
package app.model;

/**
 * Reply of PhoneApi.validatePhone: whether the number already has an account.
 */
public final class PhoneCheckResult {
    private boolean isRegistered;

    public final boolean isRegistered() {
        return isRegistered;
    }
}
