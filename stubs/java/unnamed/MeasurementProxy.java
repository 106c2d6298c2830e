// Stand-in for Firebase Analytics' measurement service queue (an internal of
// com.google.firebase:firebase-analytics): there is no service here, so a call runs at once.
package unnamed;

public final class MeasurementProxy {
    public void submit(Runnable call) {
        call.run();
    }
}
