/*
 * Handles each server-sent event of a chat stream. A conversation event stores its id on the
 * repository. A done or error event closes the response and resumes the waiting continuation,
 * either with the full answer or with a failure wrapping an exception built from the error
 * message. Other event types change nothing, and each call returns Unit.
 */
package unnamed;

import okhttp3.Response;
import kotlin.Result.Failure;
import kotlin.Unit;
import com.jalnorex.slideshow.features.support.api.SseEvent;

public final class ChatStreamCallback implements ClickHandler {
    public final ChatRepository session;

    public final Response stream;

    public final CancellableContinuation continuation;

    public ChatStreamCallback(ChatRepository outer, Response stream, CancellableContinuation continuation) {
        this.session = outer;
        this.stream = stream;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object object) {
        SseEvent event = (SseEvent)object;
        // getClass serves as a null check and throws NullPointerException for a null event.
        event.getClass();
        if(event instanceof SseEvent.Conversation) {
            this.session.conversationId = ((SseEvent.Conversation)event).getConversationId();
        }
        else if(event instanceof SseEvent.Done) {
            // The response is closed before the continuation resumes, on both the success path and
            // the error path.
            this.stream.close();
            this.continuation.resumeWith(new Results(((SseEvent.Done)event).getFullAnswer()));
        }
        else if(event instanceof SseEvent.Error) {
            this.stream.close();
            this.continuation.resumeWith(new Results(new Failure(new Exception(((SseEvent.Error)event).getMessage()))));
        }

        return Unit.INSTANCE;
    }
}
