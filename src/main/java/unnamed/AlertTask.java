/*
 * Runnable whose job is fixed by kind in the constructor. Kind 0 shows an alert dialog for a
 * context and message. Kind 1 clears a pending flag and passes two booleans to a PatternWrapper.
 * Both constructors fill the same fields, so target, payload and the two flags mean different
 * things for each kind.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AlertTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Serializable payload;
    public final boolean isError;
    public final boolean neutralOnly;

    public AlertTask(AlertHost UNUSED, Context context, String message, boolean isError, boolean neutralOnly) {
        this.kind = 0;
        this.target = context;
        this.payload = message;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
    }

    /**
     * Here the last flag is stored in neutralOnly and is later passed as the second argument to
     * update.
     */
    public AlertTask(CallbackHolder holder, AtomicBoolean pending, boolean isError, boolean clearedOnly) {
        this.kind = 1;
        this.target = holder;
        this.payload = pending;
        this.isError = isError;
        this.neutralOnly = clearedOnly;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean neutralOnly = this.neutralOnly;
        boolean isError = this.isError;
        Serializable payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                AdsUtils adsUtils = AdsRuntime.INSTANCE.utils;
                Context context = (Context) target;
                AlertDialog.Builder builder = AdsUtils.newAlertBuilder(context);
                String message = (String) payload;
                builder.setMessage(message);
                if (isError) {
                    builder.setTitle("Error");
                } else {
                    builder.setTitle("Info");
                }

                // neutralOnly gives a lone Dismiss button; otherwise Learn More is paired with
                // Dismiss.
                if (neutralOnly) {
                    builder.setNeutralButton("Dismiss", null);
                } else {
                    // LearnMoreListener receives this task and the context; the Dismiss buttons
                    // pass a null listener, so they only close the dialog.
                    builder.setPositiveButton("Learn More", new LearnMoreListener(this, context));
                    builder.setNegativeButton("Dismiss", null);
                }

                builder.create().show();
                break;

            // Reached for kind 1, the only other value the constructors set.
            default:
                CallbackHolder holder = (CallbackHolder) target;
                AtomicBoolean pending = (AtomicBoolean) payload;
                // The flag is cleared before update runs, so it reads false even if update throws.
                pending.set(false);
                PatternWrapper template = (PatternWrapper) holder.delegate;
                template.update(isError, neutralOnly);
                break;
        }
    }
}
