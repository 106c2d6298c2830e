/*
 * Receives the outcome of loading emoji metadata for a session. A failure goes straight to the
 * session's onLoadFailed. On success, the handler stores the repository and builds a processor
 * from it. The session is then marked loaded, its pending callbacks are drained under the write
 * lock, and they are dispatched on the main handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class SessionCallbackHandler extends ViewAnimHelper {
    public final SessionHolder sessionHolder;
    public SessionCallbackHandler(SessionHolder sessionHolder) {
        super();
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void onError(Throwable th) {
        ((EmojiSession) this.sessionHolder.session).onLoadFailed(th);
    }

    @Override
    public final void onResult(EmojiMetadataRepo emojiMetadataRepo) {
        SessionHolder holder = this.sessionHolder;
        holder.metadataRepo = emojiMetadataRepo;
        // API level 34 and above get EmojiSupportApi34; lower levels get the legacy helper.
        holder.processor = new IncludedLayouts((EmojiMetadataRepo) holder.metadataRepo, ((EmojiSession) holder.session).spanFactory, ((EmojiSession) holder.session).glyphChecker, Build.VERSION.SDK_INT >= 34 ? EmojiSupportApi34.create() : EmojiSupportLegacy.create());
        EmojiSession session = (EmojiSession) holder.session;
        ArrayList failedListeners = new ArrayList<>();
        ((ReadWriteLock) session.lock).writeLock().lock();
        try {
            session.loadState = 1;
            failedListeners.addAll(session.pendingCallbacks);
            session.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) session.lock).writeLock().unlock();
        }
        // Posting happens after unlocking, so the callbacks run on the main handler's thread
        // without holding the session lock.
        session.mainHandler.post(new CallbackDispatchTask(failedListeners, session.loadState, null));
    }
}
