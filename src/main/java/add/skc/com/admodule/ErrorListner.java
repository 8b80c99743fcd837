package add.skc.com.admodule;

/**
 * Receives the outcome of AddCall.handleCall: the answer shaped for its id, or an error.
 */
public interface ErrorListner {
    void onLoaded(Object object);

    void onFailed(Object object);
}
