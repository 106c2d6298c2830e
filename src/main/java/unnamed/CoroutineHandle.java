package unnamed;

public interface CoroutineHandle {

    Object awaitResult(Continuation2 continuation2);

    void resume(Object obj);
}
