/*
 * Builder over a wrapped RecordMessage. Each setter calls ensureMutable before it writes its one
 * field (the long duration, the primary string or the secondary string), so the setters do not
 * depend on each other.
 */
package unnamed;

public final class EventBuilder extends ProtoHolder {

    public EventBuilder(ProtoMessage message) {
        super(message);
    }

    public final void setDuration(long duration) {
        this.ensureMutable();
        RecordMessage.setLongValue((RecordMessage)this.instance,duration);
    }

    public final void setLabel(String label) {
        this.ensureMutable();
        RecordMessage.setPrimaryString((RecordMessage)this.instance, label);
    }

    public final void setUrl(String url) {
        this.ensureMutable();
        RecordMessage.setSecondaryString((RecordMessage)this.instance,url);
    }
}
