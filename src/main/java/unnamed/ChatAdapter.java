/*
 * RecyclerView adapter for a chat list of ChatMessage items, read from the current list of the
 * base class's differ. getItemViewType maps each message type to a view type number,
 * onCreateViewHolder inflates the matching layout into a binding and holder, and onBindViewHolder
 * fills it. A new, non-empty bot message is shown through a TypingTask posted on the holder's
 * Handler. The task is stored on the holder and removed both before each rebind and when the
 * holder is recycled, so a reused view never has a leftover task from an earlier message.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;
import androidx.viewbinding.ViewBindings;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.support.ChatMessage;

import java.util.List;

public final class ChatAdapter extends BaseAdapter {
    public final ChatListener emailListener;
    /**
     * Handed to each TypingTask created for a new bot message.
     */
    public final ChatListener suggestionListener;

    public ChatAdapter(ChatListener emailListener, ChatListener suggestionListener) {
        super(new MessageDiffCallback((byte) 1));
        this.emailListener = emailListener;
        this.suggestionListener = suggestionListener;
    }

    @Override
    public final int getItemViewType(int i) {
        int viewType;
        ChatMessage.MessageType type = ((ChatMessage) this.differ.getCurrentList().get(i)).getType();
        switch (type) {
            case USER:
                viewType = 0;
                break;
            case BOT:
                viewType = 1;
                break;
            case TYPING:
                viewType = 2;
                break;
            case SUGGESTIONS:
                viewType = 3;
                break;
            default:
                // Reached only if the message type is none of the four handled constants.
                throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Starts at 8, the value of View.GONE, so the email button stays hidden unless the message
        // text is empty, in which case it becomes 0, View.VISIBLE.
        int i = 8;
        final ChatMessage chatMessage = (ChatMessage) this.differ.getCurrentList().get(position);
        if (holder instanceof UserMessageHolder) {
            UserMessageHolder userHolder = (UserMessageHolder) holder;
            ((AppCompatTextView) userHolder.binding.child).setText(TextUtils2.formatRichText(chatMessage.getText()));
        } else if (holder instanceof BotMessageHolder) {
            BotMessageHolder botHolder = (BotMessageHolder) holder;
            ChatListener listener = this.suggestionListener;
            Handler handler = botHolder.handler;
            TypingTask pendingTask = botHolder.typingTask;
            // Cancels the reveal task left from an earlier bind of this holder; without this an
            // old task could keep writing an older message into the reused text view.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            botHolder.typingTask = null;
            TwoChildBinding binding = botHolder.binding;
            TextView textView = (AppCompatTextView) binding.secondChild;
            final View emailButton = (LinearLayout) binding.firstChild;
            // Lets links inside the formatted rich text respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // An empty bot message is the case that shows the email button, logs the event and
            // wires the button's click handler.
            boolean isEmptyText = StringUtils.textEquals(chatMessage.getText(), "", true);
            if (isEmptyText) {
                i = 0;
            }
            emailButton.setVisibility(i);
            if (isEmptyText) {
                Analytics.INSTANCE.getClass();
                Analytics.logEvent("Chatbot_SendEmail_Clicked");
                emailButton.setOnClickListener(new ActionClickListener(botHolder, (byte) 1));
            }
            // Only a message flagged new with at least one character is animated; an old or empty
            // message gets its full formatted text at once.
            if (!chatMessage.isNew() || chatMessage.getText().length() <= 0) {
                textView.setText(TextUtils2.formatRichText(chatMessage.getText()));
            } else {
                // The view starts blank; the task receives a counter starting at zero and the
                // fully formatted text to work from.
                textView.setText("");
                final Ref.IntRef counter = new Ref.IntRef();
                final SpannableStringBuilder fullText = TextUtils2.formatRichText(chatMessage.getText());
                // Reveals the message gradually; kept on the holder so it can be cancelled.
                TypingTask task = new TypingTask(counter, fullText, botHolder, listener, chatMessage, (byte) 0);
                // Stored before posting so that a later rebind or onViewRecycled can find and
                // remove it.
                botHolder.typingTask = task;
                handler.post(task);
            }
        } else {
            if (holder instanceof TypingHolder) {
                ThreeChildBinding binding = ((TypingHolder) holder).binding;
                // The three dots get start delays of 0, 200 and 400 ms, so each starts 200 ms
                // after the one before it.
                TypingHolder.animateDot(binding.firstChild, 0L);
                TypingHolder.animateDot(binding.secondChild, 200L);
                TypingHolder.animateDot(binding.thirdChild, 400L);
                // The typing row has no message content to bind, so the method ends here.
                return;
            }
            if (holder instanceof SuggestionsHolder) {
                SuggestionsHolder suggestionsHolder = (SuggestionsHolder) holder;
                List suggestions = chatMessage.getSuggestions();
                // A null suggestion list is treated as empty, which hides all three chips.
                if (suggestions == null) {
                    suggestions = EmptyList.INSTANCE;
                }
                ChildViewsBinding binding = suggestionsHolder.binding;
                // The adapter held by the holder is the one passed in at creation, which is this
                // adapter.
                ChatAdapter adapter = suggestionsHolder.adapter;
                AppCompatTextView[] chips = new AppCompatTextView[]{
                        (AppCompatTextView) binding.firstChild,
                        (AppCompatTextView) binding.secondChild,
                        (AppCompatTextView) binding.thirdChild};
                // Chip k shows suggestion k when the list has one, otherwise it is hidden; with
                // two suggestions, chips 0 and 1 are visible and chip 2 is GONE.
                int index = 0;
                for (Object obj : (Iterable) ListUtils3.listOf(chips)) {
                    int next = index + 1;
                    // Guards against the index wrapping negative on overflow;
                    // ListUtils3.throwIndexOverflow is expected to throw, and the throw after it
                    // only ends the branch for the compiler.
                    if (index < 0) {
                        ListUtils3.throwIndexOverflow();
                        throw null;
                    }
                    AppCompatTextView appCompatTextView = (AppCompatTextView) obj;
                    if (index < suggestions.size()) {
                        appCompatTextView.setText((CharSequence) suggestions.get(index));
                        appCompatTextView.setVisibility(View.VISIBLE);
                        // The listener gets the whole list and this chip's position, so a tap
                        // identifies which suggestion was chosen.
                        appCompatTextView.setOnClickListener(new SuggestionClickListener(adapter, suggestions, index));
                    } else {
                        appCompatTextView.setVisibility(View.GONE);
                    }
                    index = next;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates with attachToRoot false, since the RecyclerView attaches item views
        // itself.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        if (viewType != 0) {
            if (viewType == 1) {
                View viewInflate = layoutInflaterFrom.inflate(R.layout.item_chat_bot, parent, false);
                // Holds the id currently being looked up, so a failure names the first required
                // child that is missing; if tvBotMessage is absent the message names tvBotMessage.
                int i = R.id.btnSendEmail;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.btnSendEmail);
                if (linearLayout != null) {
                    i = R.id.imgBotAvatar;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.imgBotAvatar);
                    if (shapeableImageView != null) {
                        i = R.id.tvBotMessage;
                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvBotMessage);
                        if (textView != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                            // The binding keeps the email button and the message text; the avatar
                            // is checked for presence but not stored.
                            TwoChildBinding binding = new TwoChildBinding(constraintLayout, linearLayout, textView, (byte) 8);
                            return new BotMessageHolder(binding);
                        }
                    }
                }
                // ErrorHelper.fail reports the missing view; the null return only ends the method.
                ErrorHelper.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                return null;
            } else {
                // Every view type other than 0, 1 and 2 builds the suggestions layout.
                if (viewType != 2) {
                    View viewInflate2 = layoutInflaterFrom.inflate(R.layout.item_chat_suggestions, parent, false);
                    int i2 = R.id.chipSuggestion1;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate2, R.id.chipSuggestion1);
                    if (appCompatTextView != null) {
                        int i3 = R.id.chipSuggestion2;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate2, R.id.chipSuggestion2);
                        if (appCompatTextView2 != null) {
                            int i4 = R.id.chipSuggestion3;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate2, R.id.chipSuggestion3);
                            if (appCompatTextView3 != null) {
                                LinearLayout linearLayout2 = (LinearLayout) viewInflate2;
                                ChildViewsBinding binding = new ChildViewsBinding(linearLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, (byte) 5);
                                return new SuggestionsHolder(this, binding);
                            }
                            // The third chip was missing, so the report names chipSuggestion3; the
                            // else branch below names chipSuggestion2.
                            i2 = i4;
                        } else {
                            i2 = i3;
                        }
                    }
                    ErrorHelper.fail("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
                    return null;
                }
                View viewInflate3 = layoutInflaterFrom.inflate(R.layout.item_chat_typing, parent, false);
                int i5 = R.id.dot1;
                View dot1 = ViewBindings.findChildViewById(viewInflate3, R.id.dot1);
                if (dot1 != null) {
                    View dot2 = ViewBindings.findChildViewById(viewInflate3, R.id.dot2);
                    if (dot2 != null) {
                        View dot3 = ViewBindings.findChildViewById(viewInflate3, R.id.dot3);
                        if (dot3 != null) {
                            // The avatar must exist for the holder to be built, although only the
                            // three dots go into the binding.
                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate3, R.id.imgTypingAvatar);
                            if (shapeableImageView2 != null) {
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate3;
                                ThreeChildBinding binding = new ThreeChildBinding(constraintLayout2, dot1, dot2, dot3, (byte) 6);
                                return new TypingHolder(binding);
                            }
                            i5 = R.id.imgTypingAvatar;
                        } else {
                            i5 = R.id.dot3;
                        }
                    } else {
                        i5 = R.id.dot2;
                    }
                }
                ErrorHelper.fail("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i5)));
                return null;
            }
        } else {
            // View type 0: the user message layout, whose only required child is the message text
            // view.
            View viewInflate4 = layoutInflaterFrom.inflate(R.layout.item_chat_user, parent, false);
            AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate4, R.id.tvUserMessage);
            if (textView2 != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate4;
                SingleChildBinding binding = new SingleChildBinding(constraintLayout3, false, textView2, (byte) 8);
                return new UserMessageHolder(binding);
            }
            ErrorHelper.fail("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(R.id.tvUserMessage)));
            return null;
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BotMessageHolder) {
            BotMessageHolder botHolder = (BotMessageHolder) holder;
            TypingTask pendingTask = botHolder.typingTask;
            if (pendingTask != null) {
                botHolder.handler.removeCallbacks(pendingTask);
            }
            botHolder.typingTask = null;
        }
    }
}
