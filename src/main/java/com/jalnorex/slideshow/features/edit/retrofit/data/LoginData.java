package com.jalnorex.slideshow.features.edit.retrofit.data;

import com.google.gson.annotations.SerializedName;

/** The account sent to take an access token. */
public class LoginData {
    @SerializedName("email")
    private final String email;

    @SerializedName("password")
    private final String password;

    public LoginData(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
