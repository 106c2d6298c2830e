package com.jalnorex.slideshow.features.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.BaseViewModel;
import unnamed.ChatRepository;
import unnamed.CoroutineBuilders;
import unnamed.CollectionUtils2;
import kotlin.collections.EmptyList;
import unnamed.GsonContext;
import unnamed.ListUtils3;
import unnamed.ObservableValue;
import unnamed.SpanSizeLookup;
import unnamed.StringUtils;
import unnamed.SuspendTask;
import unnamed.ViewModelScope;

/**
 * Holds the chat state and persists it in the "PREFS" preferences. The saved conversation id is
 * read at construction, and the user and bot messages are kept under "chat_local_messages".
 */
public final class ChatViewModel extends BaseViewModel {
    public final GsonContext gson;
    public final SharedPreferences prefs;
    public final ChatRepository conversationStore;
    public final ObservableValue messagesLiveData;
    public final ObservableValue messages;
    public final ObservableValue isSendingLiveData;
    public final ObservableValue conversationIdLiveData;
    public final ObservableValue conversationIdState;
    public final ObservableValue errorLiveData;
    public final ObservableValue errorState;
    public final ObservableValue loadingLiveData;
    public final ObservableValue loadingState;

    public ChatViewModel(Application application) {
        super(application);
        this.gson = new GsonContext();
        this.prefs = application.getSharedPreferences("PREFS", 0);
        this.conversationStore = new ChatRepository();
        EmptyList emptyList = EmptyList.INSTANCE;
        this.messagesLiveData = new ObservableValue(emptyList);
        // The public names refer to the same observable objects as the backing fields, so both see
        // every update.
        this.messages = messagesLiveData;
        this.isSendingLiveData = new ObservableValue(false);
        this.conversationIdLiveData = new ObservableValue(null);
        this.conversationIdState = conversationIdLiveData;
        this.errorLiveData = new ObservableValue(null);
        this.errorState = errorLiveData;
        this.loadingLiveData = new ObservableValue(false);
        this.loadingState = loadingLiveData;
        // Resume a saved conversation, otherwise start with the welcome message
        String id = this.prefs.getString("KEY_CONVERSATION_ID", null);
        // With no saved id, or an empty one, only the welcome message is shown and nothing is
        // restored.
        if (id == null || id.length() == 0) {
            addWelcomeMessage();
            return;
        }
        conversationStore.conversationId = id;
        List restored = restoreLocalMessages();
        // A locally saved list is preferred. The server fetch is launched only when that list is
        // empty.
        if (!((Collection) restored).isEmpty()) {
            messages.g(restored);
            loadingState.g(true);
        } else {
            CoroutineBuilders.launch(ViewModelScope.of(this), null, new SuspendTask(this, id, null, (byte) 2), 3);
        }
    }

    public final void appendMessage(ChatMessage message) {
        androidx.lifecycle.b liveMessages = this.messagesLiveData;
        Object curr = liveMessages.d();
        List currList = (List)(curr == null ? EmptyList.INSTANCE : curr);
        // A new list is built on each append, so the value that was published before is never
        // mutated.
        ArrayList list = new ArrayList((Collection)currList);
        list.add(message);
        liveMessages.g(list);
        // Only user and bot messages are persisted
        ArrayList filtered = new ArrayList();
        for (Object item : list) {
            Object casted = item;
            if (((ChatMessage)casted).getType() != ChatMessage.MessageType.USER && ((ChatMessage)casted).getType() != ChatMessage.MessageType.BOT) {
                continue;
            }
            filtered.add(casted);
        }
        // When nothing qualifies, the write is skipped and the previously stored list stays as it
        // was. A list holding only a typing entry is one example.
        if (!filtered.isEmpty()) {
            String json = this.gson.toJson(filtered);
            this.prefs.edit().putString("chat_local_messages", json).apply();
        }
    }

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
     * A missing value, a null parse result or any parse exception all yield an empty list, so
     * callers never see an exception.
     */
    public final List restoreLocalMessages() {
        String id = this.prefs.getString("chat_local_messages", null);
        EmptyList emptyList = EmptyList.INSTANCE;
        if (id == null) return emptyList;
        try {
            Type type = new ChatViewModel$restoreLocalMessages$type$1().getType();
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
        String id = StringUtils.trim(rawText).toString();
        // Input is trimmed first, and input that is empty or only whitespace is ignored.
        if (id.length() == 0) return;

        androidx.lifecycle.b liveMessages = this.messagesLiveData;
        Object curr = liveMessages.d();
        List currList = curr == null ? EmptyList.INSTANCE : (List)curr;
        ArrayList list = new ArrayList((Collection)currList);

        SpanSizeLookup lookup = new SpanSizeLookup((byte) 9);
        // The live list is republished only when at least one entry matched and was removed.
        if (CollectionUtils2.removeAllMatching(list, lookup)) {
            liveMessages.g(list);
        }

        appendMessage(new ChatMessage(0L, id, ChatMessage.MessageType.USER, null, false, 25, null));

        isSendingLiveData.g(true);
        // A typing placeholder with id -1 follows the user message. appendMessage never persists
        // TYPING entries.
        appendMessage(new ChatMessage(-1L, "", ChatMessage.MessageType.TYPING, null, false, 24, null));

        CoroutineBuilders.launch(ViewModelScope.of(this), null, new SendMessageTask(this, id, null), 3);
    }

    public final void addWelcomeMessage() {
        Context context = getLocalizedContext();
        // The welcome text is resolved against the device's default locale. It is set directly on
        // the live data and is never saved to preferences.
        String welcomeText = (String)Objects.requireNonNull(context.getString(R.string.vivi_welcome_1));
        List initialList = ListUtils3.listOf(
            new ChatMessage(1L, welcomeText, ChatMessage.MessageType.BOT, null, true, 8, null)
        );
        messagesLiveData.g(initialList);
    }
}
