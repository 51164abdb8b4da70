/*
 * Payment outcomes a screen receives, delivered through EventBusManager on the main thread.
 */
package app.pay;

/**
 * What a payment screen hears back once the pay app returns.
 */
public interface PayCallback {

    void onPayFailed();

    void onPayCancel();

    /** The pay app reports the payment made: ask the server whether the order is paid. */
    void queryOrderStatus();
}
