/*
 * Gson target for a token response. It holds a message string and a data object that is decoded
 * into Data.
 */
package com.jalnorex.slideshow.features.edit.retrofit.data;

import com.google.gson.annotations.SerializedName;

public class MyToken {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data content;


    public MyToken() {
    }

    public MyToken(String message, Data content) {
        this.message = message;
        this.content = content;
    }

    /**
     * Returns the decoded Data, or null if the response had no data key.
     */
    public Data getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }

    public void setContent(Data content) {
        this.content = content;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
