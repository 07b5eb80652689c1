/*
 * Receives the outcome of a purchase: onError with a message, or onSuccess.
 */
package app.subscription;

public interface PurchaseCallback {
    void onError(String message);

    void onSuccess();
}
