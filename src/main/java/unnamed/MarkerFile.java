/*
 * Holds a string value guarded by the StateHolder lock. Whenever the value changes to a non-null
 * value while a suffix is set, it creates a marker file through the builder.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class MarkerFile {

    public final ErrorContext store;
    public final StateHolder state;

    public MarkerFile(ErrorContext errorContext, ConfigBuilder configBuilder) {
        this.store = errorContext;
        this.state = new StateHolder(configBuilder);
    }

    public final void setValue(String str) {
        StateHolder stateHolder = this.state;
        synchronized (stateHolder) {
            if (!Objects.equals((String) stateHolder.value, str)) {
                ConfigBuilder configBuilder = (ConfigBuilder) stateHolder.builder;
                String str2 = (String) stateHolder.suffix;
                if (str != null && str2 != null) {
                    try {
                        // createNewFile leaves an existing file untouched. An IOException is
                        // ignored, and the new value is still stored.
                        configBuilder.getFile(str, "aqs.".concat(str2)).createNewFile();
                    } catch (IOException unused) {
                    }
                }
                stateHolder.value = str;
            }
        }
    }
}
