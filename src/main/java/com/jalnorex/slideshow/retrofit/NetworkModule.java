/*
 * Creates a fresh NetworkServices proxy on RetrofitUtil's shared Retrofit on each call, so it
 * follows the current server address.
 */
package com.jalnorex.slideshow.retrofit;

import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;

public final class NetworkModule {
    private NetworkModule() {
    }

    public static NetworkServices getInstance() {
        return RetrofitUtil.getInstance().create(NetworkServices.class);
    }
}
