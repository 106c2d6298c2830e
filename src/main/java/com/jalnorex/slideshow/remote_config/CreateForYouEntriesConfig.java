package com.jalnorex.slideshow.remote_config;

/**
 * The "create for you" entries' remote settings (the JSON of config_create_for_you_entries):
 * limit_auto_next asks the photo picker, opened with limited photo access, to go on by itself
 * once the allowed photos are picked.
 */
public final class CreateForYouEntriesConfig {
    private boolean limit_auto_next;

    public boolean getLimit_auto_next() {
        return limit_auto_next;
    }
}
