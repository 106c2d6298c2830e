package unnamed;

import android.view.View;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * With a view: the soft keyboard and system bar controls of that view's window (its callback).
 * With an owner and a kind: the step that follows a task of that owner (kind 6, the crash report
 * sending after data collection is allowed), or the activity an in-app review flow is launched
 * from.
 */
public final class DataWriter implements SuccessContinuation {
    public static final Object EMPTY = new Object();
    public final Object activity;
    public final Object callback;
    public final int kind;

    public DataWriter(View view) {
        this.activity = view.getContext();
        this.callback = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
        this.kind = 0;
    }

    public DataWriter(Object owner, int kind) {
        this.activity = owner;
        this.callback = null;
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }
}
