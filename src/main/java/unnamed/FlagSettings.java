/*
 * Setter wrapper around a FlagSettingsMessage held by its ProtoHolder base. Each of the seven
 * setters calls ensureMutable and then writes one boolean through the matching static
 * FlagSettingsMessage setter. The message field is cast on every write, so a holder whose message
 * is another type fails with ClassCastException at the first set.
 */
package unnamed;

public final class FlagSettings extends ProtoHolder {
    public FlagSettings(HolderOwner owner) {
        super(owner);
    }

    public final void setShowTitle(boolean value) {
        // ensureMutable comes before the write here, as it does in all seven setters.
        this.ensureMutable();
        FlagSettingsMessage.setShowTitle((FlagSettingsMessage) this.message, value);
    }

    public final void setShowSubtitle(boolean value) {
        this.ensureMutable();
        FlagSettingsMessage.setShowSubtitle((FlagSettingsMessage) this.message, value);
    }

    public final void setShowIcon(boolean value) {
        this.ensureMutable();
        FlagSettingsMessage.setShowIcon((FlagSettingsMessage) this.message, value);
    }

    public final void setShowBadge(boolean value) {
        this.ensureMutable();
        FlagSettingsMessage.setShowBadge((FlagSettingsMessage) this.message, value);
    }

    public final void setShowProgress(boolean value) {
        this.ensureMutable();
        FlagSettingsMessage.setShowProgress((FlagSettingsMessage) this.message, value);
    }

    public final void setShowBorder(boolean value) {
        this.ensureMutable();
        FlagSettingsMessage.setShowBorder((FlagSettingsMessage) this.message, value);
    }

    public final void setShowShadow(boolean value) {
        this.ensureMutable();
        FlagSettingsMessage.setShowShadow((FlagSettingsMessage) this.message, value);
    }
}
