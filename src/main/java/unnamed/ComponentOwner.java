package unnamed;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * What the AI studio's network calls reach: the preferences that hold the auth token.
 */
public class ComponentOwner {
    public final Lazy prefsStore = KoinJavaComponent.inject(PrefsStore.class);
}
