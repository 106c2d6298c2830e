/*
 * Keeps the support chat's state in LiveData and mirrors the user and bot messages into
 * SharedPreferences as Gson JSON. The constructor reads a saved conversation id. With no id it
 * shows a single welcome message. With an id it hands the id to the repository, then either
 * restores the local JSON copy or launches a coroutine task with the id. sendUserMessage and
 * appendMessage both rebuild the message list from the current LiveData value, so they need
 * main-thread setValue ordering. Each public state field is paired with an alias of the same
 * MutableLiveData, so a write through one is seen through the other.
 */
package com.jalnorex.slideshow.features.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.BaseViewModel;
import unnamed.ChatRepository;
import unnamed.SendMessageTask;
import unnamed.SuspendTask;

public final class ChatViewModel extends BaseViewModel {
    public final Gson gson;
    public final SharedPreferences prefs;
    public final ChatRepository conversationStore;
    public final MutableLiveData messagesLiveData;
    /**
     * Same object as messagesLiveData, as are conversationIdState, errorState and loadingState
     * with their pairs; observers of either name get every setValue.
     */
    public final MutableLiveData messages;
    public final MutableLiveData isSendingLiveData;
    public final MutableLiveData conversationIdLiveData;
    public final MutableLiveData conversationIdState;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData errorState;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData loadingState;

    public ChatViewModel(Application application) {
        super(application);
        this.gson = new Gson();
        // One private preferences file (mode 0) holds both the conversation id key and the
        // persisted message JSON.
        this.prefs = application.getSharedPreferences("PREFS", 0);
        this.conversationStore = new ChatRepository();
        List emptyList = Collections.emptyList();
        this.messagesLiveData = new MutableLiveData(emptyList);
        this.messages = messagesLiveData;
        this.isSendingLiveData = new MutableLiveData(false);
        this.conversationIdLiveData = new MutableLiveData(null);
        this.conversationIdState = conversationIdLiveData;
        this.errorLiveData = new MutableLiveData(null);
        this.errorState = errorLiveData;
        this.loadingLiveData = new MutableLiveData(false);
        this.loadingState = loadingLiveData;
        // Resume a saved conversation, otherwise start with the welcome message
        String id = this.prefs.getString("KEY_CONVERSATION_ID", null);
        // An empty saved id is treated exactly like a missing one.
        if (id == null || id.length() == 0) {
            addWelcomeMessage();
            return;
        }
        conversationStore.conversationId = id;
        List restored = restoreLocalMessages();
        // A non-empty local copy wins; the coroutine is launched only when nothing could be
        // restored, including after a JSON parse failure.
        if (!((Collection) restored).isEmpty()) {
            messages.setValue(restored);
            loadingState.setValue(true);
        } else {
            // Launched in viewModelScope, so the task is cancelled together with the ViewModel.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, id, null, (byte) 2));
        }
    }

    /**
     * Copies the current list before adding, because the held value may be an immutable emptyList
     * or singletonList.
     */
    public final void appendMessage(ChatMessage message) {
        MutableLiveData liveMessages = this.messagesLiveData;
        Object curr = liveMessages.getValue();
        List currList = (List)(curr == null ? Collections.emptyList() : curr);
        ArrayList list = new ArrayList((Collection)currList);
        list.add(message);
        liveMessages.setValue(list);
        // Only user and bot messages are persisted
        ArrayList filtered = new ArrayList();
        for (Object item : list) {
            Object casted = item;
            if (((ChatMessage)casted).getType() != ChatMessage.MessageType.USER && ((ChatMessage)casted).getType() != ChatMessage.MessageType.BOT) {
                continue;
            }
            filtered.add(casted);
        }
        // When nothing qualifies, the previously saved JSON is left in place rather than cleared.
        if (!filtered.isEmpty()) {
            String json = this.gson.toJson(filtered);
            this.prefs.edit().putString("chat_local_messages", json).apply();
        }
    }

    /**
     * Sets the current default locale on the app resources' configuration and builds a context
     * from it, so getString resolves in that locale.
     */
    public final Context getLocalizedContext() {
        Locale locale = Locale.getDefault();
        Context base = this.appContext;
        Configuration config = base.getResources().getConfiguration();
        config.setLocale(locale);
        Context context = base.createConfigurationContext(config);
        context.getClass();
        return context;
    }

    /**
     * Returns an empty list for a missing key, a JSON null, or any parse exception such as
     * malformed JSON. The TypeToken keeps the element type, so entries come back as ChatMessage.
     */
    public final List restoreLocalMessages() {
        String id = this.prefs.getString("chat_local_messages", null);
        List emptyList = Collections.emptyList();
        if (id == null) return emptyList;
        try {
            Type type = new TypeToken<List<ChatMessage>>() {}.getType();
            List result = (List)this.gson.fromJson(id, type);
            if (result == null) {
                return emptyList;
            }
            return result;
        } catch (Exception e) {
            return emptyList;
        }
    }

    public final void sendUserMessage(String rawText) {
        // For example, "  hi " is sent as "hi", and "   " returns without changing any state.
        String id = rawText.trim();
        if (id.length() == 0) return;

        MutableLiveData liveMessages = this.messagesLiveData;
        Object curr = liveMessages.getValue();
        List currList = curr == null ? Collections.emptyList() : (List)curr;
        ArrayList list = new ArrayList((Collection)currList);

        // Suggestion chips are removed before the user message is added. setValue runs only if
        // something was removed, and appendMessage then reads that updated list.
        if (list.removeIf(m -> ((ChatMessage) m).getType() == ChatMessage.MessageType.SUGGESTIONS)) {
            liveMessages.setValue(list);
        }

        appendMessage(new ChatMessage(0L, id, ChatMessage.MessageType.USER, null, false, 25, null));

        // The typing placeholder uses id -1 and empty text; appendMessage shows it but never
        // persists it.
        isSendingLiveData.setValue(true);
        appendMessage(new ChatMessage(-1L, "", ChatMessage.MessageType.TYPING, null, false, 24, null));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageTask(this, id, null));
    }

    /**
     * Replaces the whole list with one BOT message (id 1) without going through appendMessage, so
     * nothing is written to preferences here.
     */
    public final void addWelcomeMessage() {
        Context context = getLocalizedContext();
        String welcomeText = Objects.requireNonNull(context.getString(R.string.vivi_welcome_1));
        List initialList = Collections.singletonList(
            new ChatMessage(1L, welcomeText, ChatMessage.MessageType.BOT, null, true, 8, null)
        );
        messagesLiveData.setValue(initialList);
    }
}
