package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.support.ChatMessage;
import com.jalnorex.slideshow.features.support.ChatMessage.MessageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {
    @Test
    public void rowsShowEachMessageKindAndNewAnswersAreRevealed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        List<Object> shown = new ArrayList<>();
        ChatAdapter adapter = new ChatAdapter(v -> null, v -> shown.add(v));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(1000, 3000));
        activity.setContentView(root);
        adapter.differ.submitList(Arrays.asList(
                new ChatMessage(7L, "Hi", MessageType.BOT, null, true),
                new ChatMessage(8L, "how?", MessageType.USER, null, false),
                new ChatMessage(-1L, "", MessageType.TYPING, null, false),
                new ChatMessage(9L, "", MessageType.BOT, null, false)));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        assertEquals(4, list.getChildCount());
        assertTrue(list.findViewHolderForAdapterPosition(2) instanceof TypingHolder);
        TextView user = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvUserMessage);
        assertEquals("how?", user.getText().toString());
        // A failed answer is an empty bot message that offers the e-mail button; a real one does not.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btnSendEmail).getVisibility());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, first.findViewById(R.id.btnSendEmail).getVisibility());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("Hi", ((TextView) first.findViewById(R.id.tvBotMessage)).getText().toString());
        assertEquals(Arrays.asList(7L), shown);
    }
}
