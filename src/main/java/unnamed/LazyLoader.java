package unnamed;

import com.jalnorex.slideshow.remote_config.JsonRemoteConfig;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;

/**
 * MemoriesViewModel's lazy values: kind 0 the preferences (which hold the remote config values),
 * kind 1 the AI features' settings read from them.
 */
public final class LazyLoader implements Function0<Object> {
    public final MemoriesViewModel viewModel;
    public final byte kind;

    public LazyLoader(MemoriesViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return KoinJavaComponent.get(PrefsStore.class);
        }
        return new JsonRemoteConfig().parseAIJson(viewModel.getPrefs().getString("config_ai_feature"));
    }
}
