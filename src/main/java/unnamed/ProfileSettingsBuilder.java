package unnamed;

import java.util.Set;

/**
 * Implements ProfileSettings by turning each setter into a command object passed to the inherited
 * dispatch, so nothing is stored in this class.
 */
public final class ProfileSettingsBuilder extends BaseSubscriber2 implements ProfileSettings {
    @Override
    public final void setEnabled(boolean z) {
        // setEnabled and setVisible share ExtractorResult and are told apart only by the byte 4 or
        // 5.
        dispatch(new ExtractorResult((byte) 4, z));
    }

    @Override
    public final void setTitle(SettingValue value) {
        dispatch(new SeekChangeListener(value, (byte) 28));
    }

    @Override
    public final void setVisible(boolean z) {
        dispatch(new ExtractorResult((byte) 5, z));
    }

    @Override
    public final void setDescription(SettingValue value) {
        dispatch(new ProductResponse(value, (byte) 27));
    }

    @Override
    public final void clear() {
        // Clearing dispatches one shared ClearCommand instance rather than a new object.
        dispatch(ClearCommand.INSTANCE);
    }

    @Override
    public final void setLabel(SettingValue value) {
        dispatch(new SettingCommand(value, (byte) 1));
    }

    public ProfileSettingsBuilder(Set set) {
        super(set);
    }
}
