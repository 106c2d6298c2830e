/*
 * Builder-style wrapper over the NameMessage held in instance: the getters read it directly, while
 * setName calls copyOnWrite before writing the name.
 */
package unnamed;

public final class NameHolder extends ProtoHolder {
    public final int getSize() {
        HolderOwner message = instance;
        return ((NameMessage) message).getSize();
    }

    public final void setName(String value) {
        copyOnWrite();
        HolderOwner message = instance;
        NameMessage.setName((NameMessage) message, value);
    }

    public final String getName() {
        NameMessage message = (NameMessage) instance;
        return message.getName();
    }

    public NameHolder(HolderOwner lifecycle) {
        super(lifecycle);
    }
}
