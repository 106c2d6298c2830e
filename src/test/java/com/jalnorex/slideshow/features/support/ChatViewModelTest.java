package com.jalnorex.slideshow.features.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {
    private HttpServer server;
    private String reply;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/chat", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("server.url");
    }

    private List<ChatMessage> send(ChatViewModel vm, String text) throws InterruptedException {
        vm.sendUserMessage(text);
        for (int i = 0; i < 200 && Boolean.TRUE.equals(vm.isSendingLiveData.getValue()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (List<ChatMessage>) vm.messages.getValue();
    }

    @Test
    public void questionGetsStreamedAnswerAndConversationIsKept() throws Exception {
        reply = "data: {\"type\":\"conversation\",\"data\":{\"conversation_id\":\"c1\"}}\n\n"
                + "data: {\"type\":\"content\",\"data\":\"Hel\"}\n\n"
                + "data: {\"type\":\"done\",\"data\":{\"time\":3,\"full_answer\":\"Hello there\"}}\n\n";
        Application app = ApplicationProvider.getApplicationContext();
        ChatViewModel vm = new ChatViewModel(app);
        assertEquals(1, ((List<?>) vm.messages.getValue()).size());
        List<ChatMessage> list = send(vm, "  how do I export?  ");
        assertEquals(3, list.size());
        assertEquals("how do I export?", list.get(1).getText());
        assertEquals(ChatMessage.MessageType.BOT, list.get(2).getType());
        assertEquals("Hello there", list.get(2).getText());
        assertEquals("c1", vm.conversationIdState.getValue());
        // A new screen restores the saved messages instead of the welcome message.
        List<ChatMessage> restored = (List<ChatMessage>) new ChatViewModel(app).messages.getValue();
        assertEquals(3, restored.size());
        assertEquals("Hello there", restored.get(2).getText());
    }

    @Test
    public void blankInputIsIgnoredAndStreamErrorOffersEmail() throws Exception {
        reply = "data: {\"type\":\"error\",\"data\":\"busy\"}\n\n";
        ChatViewModel vm = new ChatViewModel(ApplicationProvider.getApplicationContext());
        vm.sendUserMessage("   ");
        assertEquals(1, ((List<?>) vm.messages.getValue()).size());
        List<ChatMessage> list = send(vm, "hi");
        ChatMessage last = list.get(list.size() - 1);
        assertEquals(ChatMessage.MessageType.BOT, last.getType());
        assertEquals("", last.getText());
        assertTrue(vm.errorState.getValue().toString().contains("busy"));
    }
}
