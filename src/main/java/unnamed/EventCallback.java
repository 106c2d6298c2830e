package unnamed;

public interface EventCallback {
    void onComplete2(EventResult result);
}
