/*
 * Declares the backend calls that NetworkModule builds on RetrofitUtil's client: two posts to
 * api/login that answer a MyToken, and five GETs for the online music, effect, frame, theme and
 * transition catalogues. Each catalogue call sets its own Authorization header, so
 * TokenInterceptor leaves it as passed. On a 401, TokenAuthenticator swaps in a renewed token and
 * sends the call once more.
 */
package com.jalnorex.slideshow.retrofit;

import com.jalnorex.slideshow.features.edit.retrofit.data.EffectOnline;
import com.jalnorex.slideshow.features.edit.retrofit.data.FrameOnline;
import com.jalnorex.slideshow.features.edit.retrofit.data.LoginData;
import com.jalnorex.slideshow.features.edit.retrofit.data.MusicOnline;
import com.jalnorex.slideshow.features.edit.retrofit.data.MyToken;
import com.jalnorex.slideshow.features.edit.retrofit.data.ThemeOnline;
import com.jalnorex.slideshow.features.edit.retrofit.data.TransitionOnline;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The token and the online catalogues; each catalogue call takes "Bearer <token>". */
public interface NetworkServices {
    /**
     * AuthTokenHelper takes its tokens through this call. TokenAuthenticator never retries a path
     * ending in /login, so a refused login comes back to the caller as it is.
     */
    @POST("api/login")
    Call<MyToken> getTokenFromSever(@Body LoginData loginData);

    @POST("api/login")
    Call<MyToken> login(@Body LoginData loginData);

    @GET("api/musics")
    Call<MusicOnline> getAllTheMusicOnServer(@Header("Authorization") String token);

    @GET("api/effects")
    Call<EffectOnline> getAllEffectFromServer(@Header("Authorization") String token);

    @GET("api/frames")
    Call<FrameOnline> getAllFrameOnServer(@Header("Authorization") String token);

    @GET("api/themes")
    Call<ThemeOnline> getAllThemeOnServer(@Header("Authorization") String token);

    @GET("api/transitions")
    Call<TransitionOnline> getAllTransition(@Header("Authorization") String token);
}
