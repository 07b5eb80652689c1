/*
 * Holds the code-check flag; a newly constructed instance reports false.
 */
package app.model;

/**
 * Reply of PhoneApi.verifyPhoneCode: whether the entered code was accepted.
 */
public final class VerifyCodeResult {
    private boolean isValid;

    public final boolean isValid() {
        return isValid;
    }
}
