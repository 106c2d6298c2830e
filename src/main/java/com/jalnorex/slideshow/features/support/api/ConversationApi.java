package com.jalnorex.slideshow.features.support.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** Loads a saved support conversation from the chat server. */
public interface ConversationApi {
    @GET("conversations/{id}")
    Call<ConversationResponse> getConversation(@Path("id") String id);
}
