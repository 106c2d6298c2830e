/*
 * Holds the two string values that Gson reads from the JSON keys access_token and exp; MyToken
 * carries one instance of this class as its data object.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("exp")
    private String exp;

    public Data(String accessToken, String exp) {
        this.accessToken = accessToken;
        this.exp = exp;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExp() {
        return exp;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }
}
