/*
 * Converts rotation-vector sensor events into a 3x3 rotation matrix adjusted for the current
 * display rotation, and hands it to other threads. Each event is remapped, transposed, and copied
 * under lock into cachedMatrix, and then any threads waiting on the listener's lock are woken.
 * Readers call copyRotationMatrix, which returns false until the first usable event arrives.
 * unregister stops event delivery and posts a PurgeTask to the worker handler. It does nothing
 * when no handler is set.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

public final class RotationSensorListener extends SensorListenerBase {
    public float[] cachedMatrix;
    public final Display display;
    public WorkerHandler handler;
    public final Object lock;
    public RotationConsumer listener;
    public final float[] remappedMatrix;
    public final float[] rotationMatrix;
    public final SensorManager sensorManager;

    public RotationSensorListener(Context context) {
        // System services are looked up by their string names "sensor" and "window", and the
        // default display is kept for reading rotation on every event.
        SensorManager mSensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensorManager = mSensorManager;
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        this.rotationMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.lock = new Object();
    }

    @Override
    public final void handleSensorEvent(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        float f = values[0];
        // An all-zero vector is skipped entirely, so it never creates or overwrites the cached
        // matrix.
        if (f != 0.0f || values[1] != 0.0f || values[2] != 0.0f) {
            synchronized (this.lock) {
                // cachedMatrix is created lazily on the first usable event. Its null state is what
                // copyRotationMatrix uses to report that no reading exists yet.
                if (this.cachedMatrix == null) {
                    this.cachedMatrix = new float[9];
                }
            }
            SensorManager.getRotationMatrixFromVector(this.rotationMatrix, values);
            int rotation = this.display.getRotation();
            // Display rotations 1, 2 and 3 each get their own axis remapping. Rotation 0, and any
            // other value, copies the matrix unchanged.
            if (rotation == 1) {
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 2, 129, this.remappedMatrix);
            } else if (rotation != 2) {
                if (rotation != 3) {
                    System.arraycopy(this.rotationMatrix, 0, this.remappedMatrix, 0, 9);
                } else {
                    SensorManager.remapCoordinateSystem(this.rotationMatrix, 130, 1, this.remappedMatrix);
                }
            } else {
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 129, 130, this.remappedMatrix);
            }
            // The three swaps exchange [1]/[3], [2]/[6] and [5]/[7], which transposes the
            // row-major 3x3 matrix in place.
            float[] remapped = this.remappedMatrix;
            float f2 = remapped[1];
            remapped[1] = remapped[3];
            remapped[3] = f2;
            float f3 = remapped[2];
            remapped[2] = remapped[6];
            remapped[6] = f3;
            float f4 = remapped[5];
            remapped[5] = remapped[7];
            remapped[7] = f4;
            // The copy is made under the same lock that copyRotationMatrix takes, so a reader
            // never sees a half-written matrix.
            synchronized (this.lock) {
                System.arraycopy(this.remappedMatrix, 0, this.cachedMatrix, 0, 9);
            }
            RotationConsumer consumer = this.listener;
            if (consumer != null) {
                Object consumerLock = consumer.lock;
                // notifyAll must run while holding the consumer's lock, or it throws
                // IllegalMonitorStateException.
                synchronized (consumerLock) {
                    consumerLock.notifyAll();
                }
            }
        }
    }

    public final void unregister() {
        WorkerHandler handler = this.handler;
        if (handler == null) {
            return;
        }
        // The handler is cleared last, so a second call returns early at the null check.
        this.sensorManager.unregisterListener(this);
        handler.post(new PurgeTask((byte) 8));
        this.handler = null;
    }

    public final boolean copyRotationMatrix(float[] target) {
        synchronized (this.lock) {
            float[] cached = this.cachedMatrix;
            if (cached == null) {
                return false;
            }
            System.arraycopy(cached, 0, target, 0, 9);
            return true;
        }
    }
}
