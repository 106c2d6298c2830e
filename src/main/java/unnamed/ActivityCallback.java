package unnamed;

public interface ActivityCallback extends LoaderCallback {
    void onResult(PeriodHandle period);
}
