/*
 * Completion callback that records an AsyncResultTask's result into one of two slots of a
 * PlayerController: callbackType 0 uses the overlay fields and any other value uses the timing
 * fields. Both paths unregister the success and failure listeners from the task and clear the
 * controller's task slot if it still holds this task. They store a new state object only when the
 * request id and key still match the slot's current request and the slot is active, so a result
 * for an outdated request changes nothing beyond listener cleanup.
 */
package unnamed;

public final class ResultHandler2 implements ResultListener2 {
    public final byte callbackType;
    public final PlayerController owner;
    public final AsyncResultTask listenerRegistry;
    /**
     * Both listeners sit in holders that are read only when a result arrives, so their values can
     * be set after this handler is built; a holder that is still empty at that point is an error.
     */
    public final SettingsHolder successListener;
    public final SettingsHolder failureListener;
    /**
     * requestId and requestKey identify the request this handler serves and are compared with the
     * controller's current request for the slot.
     */
    public final int requestId;
    public final String requestKey;
    public final int resultCode;

    public ResultHandler2(PlayerController owner, AsyncResultTask listenerRegistry, SettingsHolder successListener, SettingsHolder failureListener, int requestId, String requestKey, int resultCode, byte b) {
        this.callbackType = b;
        this.owner = owner;
        this.listenerRegistry = listenerRegistry;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.requestId = requestId;
        this.requestKey = requestKey;
        this.resultCode = resultCode;
    }

    @Override
    public final void onResult(Object result) {
        byte b = this.callbackType;
        int i = 0;
        int code = this.resultCode;
        String key = this.requestKey;
        int id = this.requestId;
        SettingsHolder failureHolder = this.failureListener;
        SettingsHolder successHolder = this.successListener;
        AsyncResultTask asyncResultTask = this.listenerRegistry;
        PlayerController playerController = this.owner;
        ResultValue resultValue = (ResultValue) result;
        switch (b) {
            case 0: {
                Object successValue = successHolder.value;
                if (successValue == null) {
                    BindingErrors.throwUninitialized("successListener");
                    throw null;
                }
                ResultListener2 successCallback = (ResultListener2) successValue;
                Object failureValue = failureHolder.value;
                if (failureValue == null) {
                    BindingErrors.throwUninitialized("failureListener");
                    throw null;
                }
                ResultListener2 failureCallback = (ResultListener2) failureValue;
                // Removing both listeners detaches the pair from the task, whichever one of them
                // fired.
                asyncResultTask.removeSuccessListener(successCallback);
                asyncResultTask.removeFailureListener(failureCallback);
                // The slot is cleared only when it still points to this task, so a newer task
                // registered in the meantime is kept.
                if (playerController.overlayTask == asyncResultTask) {
                    playerController.overlayTask = null;
                    playerController.overlaySuccessListener = null;
                    playerController.overlayFailureListener = null;
                }
                if (id == playerController.overlayRequestId && BindingErrors.areEqual(playerController.overlayRequestKey, key)) {
                    if (playerController.overlayActive) {
                        // The new state starts with code and amount 0, then takes the result's
                        // amount cast to int (0 when the result is null) and resultCode; for
                        // example, an amount of 7 with resultCode 2 stores amount 7 and code 2.
                        OverlayState startVohVoiceVerus = new OverlayState();
                        playerController.overlayState = startVohVoiceVerus;
                        startVohVoiceVerus.code = i;
                        startVohVoiceVerus.amount = i;
                        startVohVoiceVerus.result = resultValue;
                        if (resultValue != null) {
                            i = (int) resultValue.amount;
                        }
                        startVohVoiceVerus.amount = i;
                        startVohVoiceVerus.code = code;
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                Object successValue = successHolder.value;
                if (successValue == null) {
                    BindingErrors.throwUninitialized("successListener");
                    throw null;
                }
                ResultListener2 successCallback = (ResultListener2) successValue;
                Object failureValue = failureHolder.value;
                if (failureValue == null) {
                    BindingErrors.throwUninitialized("failureListener");
                    throw null;
                }
                ResultListener2 failureCallback = (ResultListener2) failureValue;
                asyncResultTask.removeSuccessListener(successCallback);
                asyncResultTask.removeFailureListener(failureCallback);
                // Same steps as the overlay branch, applied to the timing task, listener, request
                // and state fields.
                if (playerController.timingTask == asyncResultTask) {
                    playerController.timingTask = null;
                    playerController.timingSuccessListener = null;
                    playerController.timingFailureListener = null;
                }
                // A mismatched id or key, or an inactive timing slot, leaves timingState as it
                // was.
                if (id == playerController.timingRequestId && BindingErrors.areEqual(playerController.timingRequestKey, key)) {
                    if (playerController.timingActive) {
                        TimingState endVohVoiceVerus = new TimingState();
                        playerController.timingState = endVohVoiceVerus;
                        endVohVoiceVerus.code = i;
                        endVohVoiceVerus.amount = i;
                        endVohVoiceVerus.result = resultValue;
                        if (resultValue != null) {
                            i = (int) resultValue.amount;
                        }
                        endVohVoiceVerus.amount = i;
                        endVohVoiceVerus.code = code;
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
