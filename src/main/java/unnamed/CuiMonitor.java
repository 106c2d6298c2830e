/*
 * Batches Cui entries in a shared proto builder and sends them as a protobuf request body. Whether
 * pings go out at all is sampled once per class load and shared by every instance. enqueuePing
 * hands an entry to a DispatchTask on the shared executor. run checks sampling and emptiness, then
 * serializes and clears the pending entries under pingLock. It then sends the bytes to a URL read
 * from the flag repository, reporting failures other than HttpRequestException code 3.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.HashMap;
import java.util.List;

/** Class to generate and send Cui Pings. */
public final class CuiMonitor implements Runnable {

  public static final Object samplingLock = new Object();
  /**
   * Cached sampling result for every instance. It is null until shouldSample first runs and then
   * stays fixed.
   */
  public static Boolean sampleDecision = null;
  /**
   * Guards protoBuilder, so the emptiness check, serialization and clearing don't interleave with
   * other threads.
   */
  public static final Object pingLock = new Object();
  public static final Object initLock = new Object();


  public final Context context;
  public final VersionInfoParcel versionInfo;
  public final CuiProtoBuilder protoBuilder = CuiProto.newBuilder();
  public final AdInfoCache timeSource;

  public String pingUrl = "";

  public int attempts;
  public boolean pingSent = false;
  public final RequestFactory requestFactory;
  public final List experimentFlags;

  public CuiMonitor(
      Context context,
      VersionInfoParcel versionInfo,
      AdInfoCache timeSource,
      ByteStringHasher deviceKeys,
      RequestFactory requestFactory) {
    this.context = context;
    this.versionInfo = versionInfo;
    this.timeSource = timeSource;
    this.requestFactory = requestFactory;

    RegistrationHandle themeRepository = AppRepositories.INSTANCE.themeRepository;
    FlagKey experimentKey = AdConstants.CUI_USE_EXPERIMENT_IDS;
    themeRepository.getClass();
    // The flag chooses between all experiment IDs and an empty list. Unboxing throws if the flag
    // returns null.
    boolean booleanValue = (Boolean) themeRepository.get(experimentKey);
    if (booleanValue) {
      this.experimentFlags = ExperimentIds.getAll();
    } else {
      this.experimentFlags = ChannelMaskList.EMPTY;
    }
  }

  public static boolean shouldSample() {
    Boolean bool;
    synchronized (samplingLock) {
      // The decision is made once under samplingLock. A disabled flag caches false. Otherwise
      // Math.random() in [0, 1) is compared with the rate: rate 0.25 samples about a quarter of
      // runs, and 1.0 samples all of them.
      if (sampleDecision == null) {
        if (!((Boolean) CuiSamplingFlags.enabled.get()).booleanValue()) {
          bool = Boolean.FALSE;
          sampleDecision = bool;
        } else {
          double doubleValue = ((Double) CuiSamplingFlags.sampleRate.get()).doubleValue();
          bool = Boolean.valueOf(Math.random() < doubleValue);
          sampleDecision = bool;
        }
      }
      bool = sampleDecision;
    }
    return bool.booleanValue();
  }

  /** Schedules a {@link DispatchTask} for {@code entry}. */
  public final void enqueuePing(CuiEntry entry) {
    DispatchTask task = new DispatchTask(this, entry, (byte) 13);
    ConfigPolicy.executor.submit(task);
  }

  /** Sends the pending proto as a ping when this client is sampled, then clears it. */
  @Override
  public final void run() {
    if (!shouldSample()) {
      return;
    }
    Object obj = pingLock;
    synchronized (obj) {
      CuiProto proto = (CuiProto) this.protoBuilder.instance;
      // An empty batch returns before any request is built. The lock is released before network
      // I/O, so other writers aren't blocked by the send.
      if (proto.entryCount() == 0) {
        return;
      }
    }
    try {
      byte[] bytes;
      // Serializing and clearing in one locked block means an entry added concurrently lands
      // either in this ping or in the next. It is never dropped between the two steps.
      synchronized (obj) {
        bytes = ((CuiProto) this.protoBuilder.build()).toByteArray();
        ProtoBuilder builder = this.protoBuilder;
        builder.ensureMutable();
        CuiProto clearedProto = (CuiProto) builder.instance;
        clearedProto.clearEntries();
      }
      RegistrationHandle themeRepository = AppRepositories.INSTANCE.themeRepository;
      FlagKey pingUrlKey = AdConstants.CUI_PING_URL;
      themeRepository.getClass();
      // The target URL is read again on every send.
      String str = (String) themeRepository.get(pingUrlKey);
      HashMap map = new HashMap();

      HttpRequestSpec request = new HttpRequestSpec(str, 60000, map, bytes, "application/x-protobuf");
      Binder.getCallingUid();
      new AdHttpClient(this.context, this.versionInfo.a, null, (byte) 20).send(request);
    } catch (Exception e) {
      // HttpRequestException with errorCode 3 is dropped silently, and any other failure goes to
      // the runtime error reporter. Entries already cleared are not put back.
      if (!(e instanceof HttpRequestException) || ((HttpRequestException) e).errorCode != 3) {
        AdsRuntime.instance.errorReporter.report("CuiMonitor.sendCuiPing", e);
      }
    }
  }
}
