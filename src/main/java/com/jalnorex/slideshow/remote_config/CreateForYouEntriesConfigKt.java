/*
 * Turns the stored config_create_for_you_entries JSON into a CreateForYouEntriesConfig through a
 * single static method, so callers always get settings back, never null.
 */
package com.jalnorex.slideshow.remote_config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import unnamed.PrefsStore;

public final class CreateForYouEntriesConfigKt {
    private CreateForYouEntriesConfigKt() {
    }

    /** The stored settings; a missing or unreadable JSON gives the defaults. */
    public static CreateForYouEntriesConfig createForYouEntriesConfig(PrefsStore prefs) {
        try {
            CreateForYouEntriesConfig config = new Gson().fromJson(prefs.getString("config_create_for_you_entries"), CreateForYouEntriesConfig.class);
            // Gson returns null for a null or empty string, so that case also falls back to the
            // defaults, where limit_auto_next is false.
            return config == null ? new CreateForYouEntriesConfig() : config;
        } catch (JsonParseException e) {
            return new CreateForYouEntriesConfig();
        }
    }
}
