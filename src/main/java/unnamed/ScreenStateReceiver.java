/*
 * Tracks whether the device is in use from screen broadcasts and reports that flag under the key
 * "up" from whichever of its three collector methods is called. The flag is written in onReceive
 * and read in the put methods, all under the object's monitor; getScreenStateAsync hands a
 * ScreenStateCallable to the executor through FutureUtils.submit.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class ScreenStateReceiver extends BroadcastReceiver implements SignalSource, SignalCollector {
  public boolean isScreenOn = true;
  public final Context context;
  public final ExecutorService executor;
  
  public ScreenStateReceiver(Context context, ExecutorService executor) {
    super();
    this.context = context;
    this.executor = executor;
  }
  
  @Override
  public final void putScreenState(HashMap detail) {
    boolean isScreenOn;
    synchronized (this) {
      isScreenOn = this.isScreenOn;
    }
    detail.put("up", isScreenOn);
  }
  
  @Override
  public final void putScreenStateInfo(HashMap detail) {
    boolean isScreenOn;
    synchronized (this) {
      isScreenOn = this.isScreenOn;
    }
    detail.put("up", isScreenOn);
  }
  
  @Override
  public final void putScreenStateWithView(HashMap detail, Context context, View view) {
    boolean isScreenOn;
    synchronized (this) {
      isScreenOn = this.isScreenOn;
    }
    detail.put("up", isScreenOn);
  }
  
  @Override
  public final void onReceive(Context context, Intent intent) {
    // Only USER_PRESENT sets the flag true and only SCREEN_OFF sets it false; other actions leave
    // it unchanged, so after SCREEN_OFF it stays false until USER_PRESENT arrives.
    if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
      synchronized (this) {
        isScreenOn = true;
      }
      return;
    }
    
    if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
      synchronized (this) {
        isScreenOn = false;
      }
    }
  }
  
  @Override
  public final FutureResult getScreenStateAsync() {
    ScreenStateCallable callable = new ScreenStateCallable(this, (byte) 13);
    return FutureUtils.submit(executor, callable);
  }
}
