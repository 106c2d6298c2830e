/*
 * Holds the allowance that Gson fills from the quota answer's data. Gson matches by field name
 * here, since there are no SerializedName annotations: video and image limits, the counts used,
 * and whether each kind may generate.
 */
package com.jalnorex.slideshow.retrofit.api.status_token;

/** Video and image generations allowed and used; an empty allowance until the server sends one. */
public final class QuotaData {
    /**
     * Fields the answer omits keep Java's defaults, 0 and false, so an omitted allowance reads as
     * none.
     */
    private int quota_max_usage;
    private int used_quota;
    private boolean can_generate;
    private int image_quota_max_usage;
    private int image_used_quota;
    private boolean image_can_generate;

    public int getQuota_max_usage() {
        return quota_max_usage;
    }

    public int getUsed_quota() {
        return used_quota;
    }

    public boolean getCan_generate() {
        return can_generate;
    }

    public int getImage_quota_max_usage() {
        return image_quota_max_usage;
    }

    public int getImage_used_quota() {
        return image_used_quota;
    }

    public boolean getImage_can_generate() {
        return image_can_generate;
    }
}
