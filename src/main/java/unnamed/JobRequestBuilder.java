/*
 * Builder for a JobRequest message held in the inherited instance field. Every mutator first calls
 * the inherited copyOnWrite, then passes the instance, cast to JobRequest, to the matching static
 * JobRequest method, so the field rules live there. Readers such as getResult, getCount and
 * getItemsList skip copyOnWrite and read the current instance directly. Nested values that arrive
 * as builders are built at call time and stored as messages.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JobRequestBuilder
        extends ProtoHolder {

    /**
     * The holder owner goes straight to ProtoHolder; nothing in this class reads it.
     */
    public JobRequestBuilder(HolderOwner defaultInstance) {
        super(defaultInstance);
    }

    public final void setLabel(String str) {
        // Every setter calls copyOnWrite before the mutation. Calling JobRequest on this.instance
        // directly would skip that step.
        copyOnWrite();
        JobRequest.setLabel((JobRequest) this.instance, str);
    }

    public final void setCount(int value) {
        copyOnWrite();
        JobRequest.setCount((JobRequest) this.instance, value);
    }

    /**
     * Timestamps, durations, sizes and offsets are forwarded as long values, with no range check
     * in this builder.
     */
    public final void setTimestamp(long value) {
        copyOnWrite();
        JobRequest.setTimestamp((JobRequest) this.instance, value);
    }

    public final void setDuration(long value) {
        copyOnWrite();
        JobRequest.setDuration((JobRequest) this.instance, value);
    }

    public final void setPath(String value) {
        copyOnWrite();
        JobRequest.setPath((JobRequest) this.instance, value);
    }

    public final void setSize(long value) {
        copyOnWrite();
        JobRequest.setSize((JobRequest) this.instance, value);
    }

    /**
     * The clear and reset methods take no value but still call copyOnWrite first, just like the
     * setters.
     */
    public final void clearItems() {
        copyOnWrite();
        JobRequest.clearItems((JobRequest) this.instance);

    }

    public final void setDeviceModel() {
        String value = Build.MODEL;
        copyOnWrite();
        JobRequest.setDeviceModel((JobRequest) this.instance);
    }

    public final void setVersion(int value) {
        copyOnWrite();
        JobRequest.setVersion((JobRequest) this.instance, value);
    }

    public final void setOffset(long value) {
        copyOnWrite();
        JobRequest.setOffset((JobRequest) this.instance, value);
    }

    public final void setUrl(String value) {
        copyOnWrite();
        JobRequest.setUrl((JobRequest) this.instance, value);
    }

    public final void clearMessages() {
        copyOnWrite();
        JobRequest.clearMessages((JobRequest) this.instance);
    }

    public final void setTitle(String value) {
        copyOnWrite();
        JobRequest.setTitle((JobRequest) this.instance, value);
    }

    public final void setDescription(String value) {
        copyOnWrite();
        JobRequest.setDescription((JobRequest) this.instance, value);
    }

    public final void clearFlags() {
        copyOnWrite();
        JobRequest.clearFlags((JobRequest) this.instance);
    }

    public final void resetState() {
        copyOnWrite();
        JobRequest.resetState((JobRequest) this.instance);
    }

    public final void clearAll() {
        copyOnWrite();
        JobRequest.clearAll((JobRequest) this.instance);
    }

    public final void setCompany(String value) {
        copyOnWrite();
        JobRequest.setCompany((JobRequest) this.instance, value);
    }

    public final void setLanguage(String value) {
        copyOnWrite();
        JobRequest.setLanguage((JobRequest) this.instance, value);
    }

    public final void clearCache() {
        copyOnWrite();
        JobRequest.clearCache((JobRequest) this.instance);
    }

    public final void setRegion(String value) {
        copyOnWrite();
        JobRequest.setRegion((JobRequest) this.instance, value);
    }

    /**
     * Reads without copyOnWrite, so it reflects every mutation made so far through this builder.
     */
    public final String getResult() {
        return ((JobRequest) this.instance).getResult();
    }

    /**
     * Builds the item builder and stores the result at index, the same path setItemAt takes for a
     * ready message. Any index check happens inside JobRequest.
     */
    public final void setItemAtBuilder(int index, ItemListBuilder builder) {
        copyOnWrite();
        JobRequest.setItemAt((JobRequest) this.instance, index, (ItemListMessage) builder.build());

    }

    public final void setItemAt(int index, ItemListMessage message) {
        copyOnWrite();
        JobRequest.setItemAt((JobRequest) this.instance, index, message);

    }

    public final void addNote(NoteMessage note) {
        copyOnWrite();
        JobRequest.addNote((JobRequest) this.instance, note);
    }

    /**
     * Like setItemAtBuilder, this builds the builder first and then hands the resulting message
     * over.
     */
    public final void addItem(ItemListBuilder builder) {
        copyOnWrite();
        JobRequest.addItem((JobRequest) this.instance, (ItemListMessage) builder.build());

    }

    /**
     * The entry builder's build result is cast to AdRequestData, so it must produce that type or
     * the cast throws.
     */
    public final void addEntry(AdRequestDataBuilder entry) {
        copyOnWrite();
        JobRequest.addEntry((JobRequest) this.instance, (AdRequestData) entry.build());
    }

    /**
     * Boolean flags are forwarded as given; this builder does no validation on them.
     */
    public final void setEnabled(boolean value) {
        copyOnWrite();
        JobRequest.setEnabled((JobRequest) this.instance, value);
    }

    public final void addTag(String tag) {
        copyOnWrite();
        JobRequest.addTag((JobRequest) this.instance, tag);
    }

    /**
     * The list is wrapped with Collections.unmodifiableList, so add, set or remove on it throw
     * UnsupportedOperationException. Change items through this builder's mutators instead.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((JobRequest) this.instance).getItems());
    }

    public final void setKind(int kind) {
        copyOnWrite();
        JobRequest.setKind((JobRequest) this.instance, kind);
    }

    public final void addName(String name) {
        copyOnWrite();
        JobRequest.addName((JobRequest) this.instance, name);

    }

    /**
     * Like getResult, this reads the current instance directly, without copyOnWrite.
     */
    public final int getCount() {
        return ((JobRequest) this.instance).getCount();

    }

    public final void setCreatedAt(long timestamp) {
        copyOnWrite();
        JobRequest.setCreatedAt((JobRequest) this.instance, timestamp);
    }

    public final void setSubtitle(String subtitle) {
        copyOnWrite();
        JobRequest.setSubtitle((JobRequest) this.instance, subtitle);
    }

    /**
     * Takes an ArrayList specifically and hands that list object to JobRequest unchanged.
     */
    public final void addAllValues(ArrayList values) {
        copyOnWrite();
        JobRequest.addAllValues((JobRequest) this.instance, values);
    }

    public final void setVisible(boolean value) {
        copyOnWrite();
        JobRequest.setVisible((JobRequest) this.instance, value);
    }

    public final void setPriority(int value) {
        copyOnWrite();
        JobRequest.setPriority((JobRequest) this.instance, value);
    }

    public final void setExpiresAt(long value) {
        copyOnWrite();
        JobRequest.setExpiresAt((JobRequest) this.instance, value);
    }

    public final void setCategory(String category) {
        copyOnWrite();
        JobRequest.setCategory((JobRequest) this.instance, category);
    }

    public final void setLevel(int value) {
        copyOnWrite();
        JobRequest.setLevel((JobRequest) this.instance, value);
    }
}
