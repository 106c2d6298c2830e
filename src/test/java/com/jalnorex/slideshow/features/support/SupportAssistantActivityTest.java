package com.jalnorex.slideshow.features.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import localserver.LocalServer;
import unnamed.ChatAdapter;
import unnamed.ChatContentBinding;
import unnamed.SettingsBinding;
import hoststandin.Shown;

@RunWith(RobolectricTestRunner.class)
public class SupportAssistantActivityTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/server-data"), 0);
        System.setProperty("server.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server.url");
    }

    /** The answer comes on OkHttp's thread; the list takes it after a diff on a background thread. */
    private static void awaitAnswer(SupportAssistantActivity chat, RecyclerView list) throws InterruptedException {
        ChatViewModel model = chat.getViewModel();
        for (int i = 0; i < 500 && (Boolean.TRUE.equals(model.isSendingLiveData.getValue())
                || !((ChatAdapter) list.getAdapter()).differ.getCurrentList().equals(model.messagesLiveData.getValue())); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Opened from the settings: with nothing typed send is off and adds nothing; a question gets the streamed answer in the list. */
    @Test
    public void aQuestionTypedInTheChatGetsTheStreamedAnswer() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SettingsBinding) settings.getBinding()).mllSupportAssistant.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        SupportAssistantActivity chat = Robolectric.buildActivity(SupportAssistantActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ChatContentBinding views = (ChatContentBinding) chat.getBinding();
        RecyclerView list = views.rvChat;
        int before = list.getAdapter().getItemCount();

        views.edtMessage.setText("   ");
        assertFalse(views.btnSend.isEnabled());
        Shown.tappable(views.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(before, list.getAdapter().getItemCount());

        views.edtMessage.setText("how do I export?");
        assertTrue(views.btnSend.isEnabled());
        views.btnSend.performClick();
        awaitAnswer(chat, list);
        // Then it is typed out, a letter every 15 ms of the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        int last = list.getAdapter().getItemCount() - 1;
        TextView answer = list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tvBotMessage);
        assertTrue(answer.getText().toString().startsWith("To save your video, tap Export"));
        assertEquals("", views.edtMessage.getText().toString());
    }

    /** When the assistant cannot be reached, its answer is an e-mail button: a tap offers the apps that write e-mail. */
    @Test
    public void anUnansweredQuestionOffersAnEmailToSupport() throws Exception {
        SupportAssistantActivity chat = Robolectric.buildActivity(SupportAssistantActivity.class).setup().get();
        ChatContentBinding views = (ChatContentBinding) chat.getBinding();
        RecyclerView list = views.rvChat;
        server.stop();
        views.edtMessage.setText("hi");
        Shown.tappable(views.btnSend).performClick();
        awaitAnswer(chat, list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        int last = list.getAdapter().getItemCount() - 1;
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.btnSendEmail).performClick();
        Intent chooser = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("Subject", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** Opened offline, the chat shows the no-connection notice: connect opens the connection settings while still offline, and shows the chat once online. */
    @Test
    public void offlineConnectOpensTheSettingsThenShowsTheChatOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SupportAssistantActivity chat = Robolectric.buildActivity(SupportAssistantActivity.class).setup().get();
        ChatContentBinding views = (ChatContentBinding) chat.getBinding();
        assertEquals(android.view.View.VISIBLE, views.layoutNoInternet.getVisibility());
        views.btnConnect.performClick();
        assertEquals(android.provider.Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(chat).getNextStartedActivity().getAction());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        views.btnConnect.performClick();
        assertEquals(android.view.View.GONE, views.layoutNoInternet.getVisibility());
        assertEquals(android.view.View.VISIBLE, views.layoutChatContent.getVisibility());
    }
}
