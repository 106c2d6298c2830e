// Stand-in for the AppLovin SDK's AppLovinPostbackListener (not served): told how a postback to an
// ad server ended.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
