package com.jalnorex.slideshow.features.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {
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

    private List<ChatMessage> send(ChatViewModel vm, String text) throws InterruptedException {
        vm.sendUserMessage(text);
        for (int i = 0; i < 500 && Boolean.TRUE.equals(vm.isSendingLiveData.getValue()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (List<ChatMessage>) vm.messages.getValue();
    }

    @Test
    public void questionGetsStreamedAnswerAndConversationIsKept() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ChatViewModel vm = new ChatViewModel(app);
        assertEquals(1, ((List<?>) vm.messages.getValue()).size());
        List<ChatMessage> list = send(vm, "  how do I export?  ");
        assertEquals(3, list.size());
        assertEquals("how do I export?", list.get(1).getText());
        assertEquals(ChatMessage.MessageType.BOT, list.get(2).getType());
        assertTrue(list.get(2).getText().startsWith("To save your video, tap Export"));
        assertTrue(vm.conversationIdState.getValue() != null);
        // A new screen restores the saved messages instead of the welcome message.
        List<ChatMessage> restored = (List<ChatMessage>) new ChatViewModel(app).messages.getValue();
        assertEquals(3, restored.size());
        assertEquals(list.get(2).getText(), restored.get(2).getText());
    }

    @Test
    public void blankInputIsIgnoredAndAnUnreachableServerOffersEmail() throws Exception {
        ChatViewModel vm = new ChatViewModel(ApplicationProvider.getApplicationContext());
        vm.sendUserMessage("   ");
        assertEquals(1, ((List<?>) vm.messages.getValue()).size());
        server.stop();
        List<ChatMessage> list = send(vm, "hi");
        ChatMessage last = list.get(list.size() - 1);
        assertEquals(ChatMessage.MessageType.BOT, last.getType());
        assertEquals("", last.getText());
        assertTrue(vm.errorState.getValue() != null);
    }
}
