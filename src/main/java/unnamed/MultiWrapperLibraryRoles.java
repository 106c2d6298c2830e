/*
 * One class playing many unrelated roles: the type byte and the two untyped slots primary and
 * secondary decide the role, and each method casts the slots to the types its role needs, so a
 * method called on an instance of another role fails with a ClassCastException. Each constructor
 * fills the slots for one role, such as a MediaCodec with its loudness holder, a time adjuster
 * with a scan buffer, a parameter map with its reporter, or a sentinel head with a HashMap. Codec
 * calls go straight to the wrapped codec; the other roles forward results to the objects in the
 * slots.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.views.indicatorseekbar.IndicatorSeekBar;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The outside libraries' callbacks that were merged into MultiWrapper: media3's codec adapter,
 * composite-source event forwarding and PS timestamp seekers, glide's grouped linked map, the
 * Google Mobile Ads signal, OMID and mediation callbacks, and Crashlytics' settings fetch. They
 * read those libraries' internals, which no served artifact holds under these names. Nothing in
 * the app makes one.
 */
public final class MultiWrapperLibraryRoles implements CodecAdapter, SourceEventListener, TimestampSearcher, SuccessContinuation, PacketTimestampSearcher, ResultCallback, LoadCallback, RequestFactory {
	/**
	 * Read by onEvent and onError (20), close (21) and toString (8 and 10); constructors set 10,
	 * 11, 16, 21, 24, 26 or 28, or take it as an argument.
	 */
	public final byte type;
	/**
	 * Untyped slots whose meaning depends on the role, for example the codec and its loudness
	 * holder, the adjuster and its scan buffer, or the sentinel head and its lookup map.
	 */
	public Object primary;
	public Object secondary;

	/**
	 * Releases the output buffer without rendering it (render flag false).
	 */
	@Override
	public final void releaseOutputBuffer2(int i) {
		((MediaCodec) this.primary).releaseOutputBuffer(i, false);
	}

	@Override
	public final int dequeueOutputIndex(MediaCodec.BufferInfo info) {
		int index;
		// skip the legacy "output buffers changed" result
		do {
			// A timeout of 0 means the call never waits; only -3 repeats the loop, so any other
			// value, a buffer index or another negative status, goes back to the caller.
			index = ((MediaCodec) this.primary).dequeueOutputBuffer(info, 0L);
		} while (index == -3);
		return index;
	}

	@Override
	public final SearchResult findTimestampPosition(PacketInput input, long timeUs) throws IOException {
		// Scans forward from the input's current position through pack headers, tracking the last
		// adjusted timestamp at or below timeUs.
		long inputStartPosition = input.getPosition();
		// At most 20000 bytes are searched: with 5000 bytes left after the position, only those
		// 5000 are read.
		int bytesToSearch = (int) Math.min(20000L, input.getLength() - inputStartPosition);
		PacketBuffer buffer = (PacketBuffer) this.secondary;
		buffer.reset(bytesToSearch);
		input.peekFully(0, bytesToSearch, buffer.data);
		// Window offsets of where the pack after the last one started and of the point just after
		// the last timestamp read; both stay -1 until set.
		int startOfLastPacketPosition = -1;
		int endOfLastPacketPosition = -1;
		// Long.MIN_VALUE + 1 serves as the sentinel for no timestamp seen yet.
		long result = -9223372036854775807L;
		while (buffer.bytesLeft() >= 4) {
			// Any 4 bytes other than 442 advance the scan by one byte, so a match is found at any
			// offset.
			if (PacketBytes.readIntAt(buffer.position, buffer.data) != 442) {
				buffer.skipBytes(1);
				continue;
			}
			buffer.skipBytes(4);
			long pesTimeUs = ScrReader.readScr(buffer);
			// A pack whose clock cannot be read is still skipped below but does not count as a
			// timestamp.
			if (pesTimeUs != -9223372036854775807L) {
				long adjustedTimeUs = ((AdsTimeAdjuster) this.primary).adjustTsTimestamp(pesTimeUs);
				// When the very first timestamp already lies past the target, the result has type
				// -1, that timestamp and the window start; a later one past the target returns
				// type 0 at the end of the previous timestamp.
				if (adjustedTimeUs > timeUs) {
					if (result == -9223372036854775807L) {
						return new SearchResult(-1, adjustedTimeUs, inputStartPosition);
					}
					return new SearchResult(0, -9223372036854775807L, inputStartPosition + endOfLastPacketPosition);
				}
				result = adjustedTimeUs;
				endOfLastPacketPosition = buffer.position;
				// Within 100000 µs of the target counts as a hit: for a target of 5,000,000, a
				// timestamp of 4,950,000 gives 5,050,000 > 5,000,000 and returns at once.
				if (100000L + result > timeUs) {
					return new SearchResult(0, -9223372036854775807L, inputStartPosition + endOfLastPacketPosition);
				}
			}
			// Every failure path in this block jumps to the window's limit, which ends the outer
			// loop.
			int limit = buffer.limit;
			// skip the rest of the pack: stuffing, optional system header and PES packets
			skipPacket: {
				if (buffer.bytesLeft() < 10) {
					buffer.setPosition(limit);
				} else {
					buffer.skipBytes(9);
					// Only the low 3 bits of this byte give the stuffing length, so it ranges from
					// 0 to 7.
					int stuffingLength = buffer.readUnsignedByte() & 7;
					if (buffer.bytesLeft() < stuffingLength) {
						buffer.setPosition(limit);
					} else {
						buffer.skipBytes(stuffingLength);
						if (buffer.bytesLeft() >= 4) {
							// A 443 code is followed by a two-byte length that is skipped with the
							// header.
							if (PacketBytes.readIntAt(buffer.position, buffer.data) == 443) {
								buffer.skipBytes(4);
								int systemHeaderLength = buffer.readUnsignedShort();
								if (buffer.bytesLeft() < systemHeaderLength) {
									buffer.setPosition(limit);
									break skipPacket;
								}
								buffer.skipBytes(systemHeaderLength);
							}
							while (buffer.bytesLeft() >= 4) {
								int nextStartCode = PacketBytes.readIntAt(buffer.position, buffer.data);
								// Stops at the next 442 pack, at 441, or at any 4 bytes whose
								// first three are not 00 00 01 (value >>> 8 != 1).
								if (nextStartCode == 442 || nextStartCode == 441 || nextStartCode >>> 8 != 1) {
									break;
								}
								buffer.skipBytes(4);
								if (buffer.bytesLeft() < 2) {
									buffer.setPosition(limit);
									break;
								}
								int pesPacketLength = buffer.readUnsignedShort();
								// Jumps over the packet body by its two-byte length, clamped to
								// the limit so a truncated packet ends the scan.
								buffer.setPosition(Math.min(buffer.limit, buffer.position + pesPacketLength));
							}
						} else {
							buffer.setPosition(limit);
						}
					}
				}
			}
			// Where the next pack search resumes; the type -2 result points here.
			startOfLastPacketPosition = buffer.position;
		}
		// All timestamps in the window were below the target: type -2 carries the last one seen
		// and the position after its pack; a window with no readable timestamp gives NOT_FOUND.
		if (result != -9223372036854775807L) {
			return new SearchResult(-2, result, inputStartPosition + startOfLastPacketPosition);
		}
		return SearchResult.NOT_FOUND;
	}

	@Override
	public final void releaseCodec() {
		try {
			// stop() runs only on API 30 to 32; the finally block makes the loudness unregister
			// and the release happen even when stop throws.
			int i = Build.VERSION.SDK_INT;
			if (i >= 30 && i < 33) {
				((MediaCodec) this.primary).stop();
			}
		} finally {
			if (Build.VERSION.SDK_INT >= 35) {
				// On API 35 and later the codec is taken off the loudness holder before release,
				// pairing with the registration in the two-argument constructor.
				LoudnessControllerHolder loudnessHolder = (LoudnessControllerHolder) this.secondary;
				if (loudnessHolder != null) {
					loudnessHolder.unregister((MediaCodec) this.primary);
				}
			}
			((MediaCodec) this.primary).release();
		}
	}

	@Override
	public final void setVideoScalingMode2(int i) {
		((MediaCodec) this.primary).setVideoScalingMode(i);
	}

	@Override
	public void flush2() {
		((MediaCodec) this.primary).flush();
	}

	/**
	 * The offset is always 0; i1 is the byte count, j the presentation time and i2 the flags.
	 */
	@Override
	public final void queueInputBuffer2(int i, int i1, long j, int i2) {
		((MediaCodec) this.primary).queueInputBuffer(i, 0, i1, j, i2);
	}

	@Override
	public void detachOutputSurface2() {
		((MediaCodec) this.primary).detachOutputSurface();
	}

	@Override
	public final void releaseOutputBufferAt(int i, long j) {
		((MediaCodec) this.primary).releaseOutputBuffer(i, j);
	}

	@Override
	public void sendBytes() {
		// Points the scanner at the shared empty array, dropping its reference to the last
		// searched window.
		ByteScanner scanner = (ByteScanner) this.secondary;
		byte[] empty = ByteArrays.EMPTY;
		scanner.wrap(empty.length, empty);
	}

	@Override
	public final void onEvent(Object item) {
		switch (this.type) {
			// Type 20 hands the loaded native payload and the stored view to the OMID display.
			case 20:
				((OmidDisplay) this.secondary).onNativeViewLoaded((View) this.primary, (NativeAdPayload) item);
				return;
			default:
				AdLoaderQueue queue = (AdLoaderQueue) this.secondary;
				LoadedAd loadedAd = (LoadedAd) item;
				// Under the queue's lock the load is recorded for the stored request, then the
				// next queued request, if any, is started, so loads run one after another.
				synchronized (queue) {
					((RequestTracker) queue.tracker).onLoaded(loadedAd, (AdRequestInfo) this.primary);
					AdRequestInfo next = ((RequestTracker) queue.tracker).next();
					if (next != null) {
						queue.load(next);
					}
				}
				return;
		}
	}

	public void addParam(Object obj, String str) {
		// Builds "key=value" in an exactly sized builder: "width" and 640 give "width=640", with
		// capacity 5 + 1 + 3 = 9.
		int length = str.length();
		String value = String.valueOf(obj);
		int valueLength = value.length();
		String entry = StringHelper.concat(new StringBuilder(length + 1 + valueLength), str, "=", value);
		((ArrayList) this.primary).add(entry);
	}

	public Object fetchParamsInternal(ResultSink resultSink) {
		String signature;
		Context context = (Context) this.primary;
		CertConfig certConfig = (CertConfig) this.secondary;
		// Below API 31 the sink gets "" at once and no certificate is read.
		if (Build.VERSION.SDK_INT < 31) {
			resultSink.set("");
			return "";
		}
		try {
			String packageName = context.getPackageName();
			CertificateFactory instance = CertificateFactory.getInstance("X.509");
			String[] strArr = new String[2];
			strArr[0] = certConfig.getReleaseCert();
			strArr[1] = "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a";
			// Takes the first non-empty of the configured release certificate and the built-in
			// hex-encoded one.
			int i = 0;
			while (true) {
				if (i >= 2) {
					signature = "";
					break;
				}
				signature = strArr[i];
				if (!TextUtils.isEmpty(signature)) {
					break;
				}
				i++;
			}
			TextCodec codec = TextCodec.HEX;
			// The hex text is decoded in its lower-case form and the bytes are parsed as an X.509
			// certificate.
			byte[] bytes = codec.lowerCase().decode(signature);
			ArrayList arrayList = new ArrayList();
			arrayList.add(instance.generateCertificate(new ByteArrayInputStream(bytes)));
			// On builds whose type is not "user", a second certificate, the configured debug one
			// or else its built-in fallback, is added the same way.
			if (!Build.TYPE.equals("user")) {
				String[] strArr2 = new String[2];
				strArr2[0] = certConfig.getDebugCert();
				strArr2[1] = "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b";
				String signature2 = "";
				for (int i2 = 0; i2 < 2; i2++) {
					signature2 = strArr2[i2];
					if (!TextUtils.isEmpty(signature2)) {
						break;
					}
				}
				byte[] bytes2 = codec.lowerCase().decode(signature2);
				arrayList.add(instance.generateCertificate(new ByteArrayInputStream(bytes2)));
			}
			// The checker reports through the callback into resultSink; this method itself returns
			// "".
			PackageCertChecker.check(context.getPackageManager(), packageName, arrayList, new CertCheckCallback(resultSink, (byte) 2));
			return "";
		} catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError e) {
			resultSink.set("");
			return "";
		}
	}

	/**
	 * Grouped map get: finds or creates the entry for key, moves it right after the head sentinel
	 * and pops the newest value stored under it, or returns null when it holds none. When an entry
	 * already exists it keeps its own key, and the passed key is offered back.
	 */
	public Object getAndMoveToFront(PoolableKey key) {
		HashMap hashMap = (HashMap) this.secondary;
		LinkedEntry entry = (LinkedEntry) hashMap.get(key);
		if (entry == null) {
			entry = new LinkedEntry(key);
			hashMap.put(key, entry);
		} else {
			key.offer();
		}
		// Unlinks the entry from its neighbours, then splices it between the head and the head's
		// old next.
		LinkedEntry prev = entry.prev;
		prev.next = entry.next;
		entry.next.prev = prev;
		LinkedEntry head = (LinkedEntry) this.primary;
		entry.prev = head;
		entry.next = head.next;
		entry.next.prev = entry;
		entry.prev.next = entry;
		ArrayList values = entry.values;
		int size = values != null ? values.size() : 0;
		if (size > 0) {
			return entry.values.remove(size - 1);
		}
		return null;
	}

	/**
	 * Translates a child source's period key into the parent's terms: the key must match one of
	 * the child's periods by sequence number, and its uid becomes a pair of the child's uid and
	 * the period uid. A key matching none gives null, so the event is dropped; a null key passes
	 * through with only the index shifted.
	 */
	public Pair resolveMediaPeriod(int i, MediaPeriodKey periodKey) {
		ChildSource childSource = (ChildSource) this.primary;
		MediaPeriodKey resolvedKey = null;
		if (periodKey != null) {
			int i2 = 0;
			while (true) {
				if (i2 < childSource.periods.size()) {
					if (((MediaPeriodKey) childSource.periods.get(i2)).sequenceNumber != periodKey.sequenceNumber) {
						i2++;
						continue;
					}
					Object periodUid = periodKey.periodUid;
					Object uid = childSource.uid;
					int nextId = MediaPeriodIds.nextId;
					resolvedKey = periodKey.withPeriodUid(Pair.create(uid, periodUid));
				} else {
					resolvedKey = null;
				}
				if (resolvedKey == null) {
					return null;
				}
				break;
			}
		}
		// The window index is shifted by the child's offset: window 2 in a child whose
		// windowOffset is 3 becomes window 5.
		return Pair.create(i + childSource.windowOffset, resolvedKey);
	}

	/**
	 * Grouped map put: a new key gets an entry linked just before the head, the end that
	 * removeLast evicts from; values for one key pile up in its list and get returns the last one
	 * added.
	 */
	public void put2(PoolableKey key, Object obj) {
		HashMap hashMap = (HashMap) this.secondary;
		LinkedEntry entry = (LinkedEntry) hashMap.get(key);
		if (entry == null) {
			entry = new LinkedEntry(key);
			entry.prev = entry;
			LinkedEntry head = (LinkedEntry) this.primary;
			entry.prev = head.prev;
			entry.next = head;
			head.prev = entry;
			entry.prev.next = entry;
			hashMap.put(key, entry);
		} else {
			key.offer();
		}
		ArrayList arrayList = entry.values;
		if (arrayList == null) {
			arrayList = new ArrayList();
			entry.values = arrayList;
		}
		arrayList.add(obj);
	}

	/**
	 * Evicts from the end before the head, walking backwards and taking the newest value of the
	 * first entry that has one. Each entry found empty on the way is unlinked, dropped from the
	 * map and its key offered back; null means only the head is left.
	 */
	public Object removeLast() {
		LinkedEntry head = (LinkedEntry) this.primary;
		LinkedEntry entry = head.prev;
		while (!entry.equals(head)) {
			Object key = entry.key;
			ArrayList values = entry.values;
			int size = values != null ? values.size() : 0;
			Object removed = size > 0 ? entry.values.remove(size - 1) : null;
			if (removed != null) {
				return removed;
			}
			LinkedEntry prev = entry.prev;
			prev.next = entry.next;
			entry.next.prev = prev;
			((HashMap) this.secondary).remove(key);
			((PoolableKey) key).offer();
			// entry.prev still points at the unlinked entry's old neighbour, so the walk goes on
			// backwards.
			entry = entry.prev;
		}
		return null;
	}

	public void addAdRequestParams(AdRequestInfo requestInfo) {
		// Each of the three fields becomes a parameter only when both its name and value are
		// non-empty.
		putIfNotEmpty("aai", requestInfo.adapterInfo);
		putIfNotEmpty("request_id", requestInfo.requestId);
		putIfNotEmpty("ad_format", AdRequestInfo.formatName(requestInfo.format));
	}

	public void putIfNotEmpty(String str, String str2) {
		// TextUtils.isEmpty treats null as empty too, so nulls never reach the ConcurrentHashMap,
		// which would throw on them.
		if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
			return;
		}
		((ConcurrentHashMap) this.primary).put(str, str2);
	}

	@Override
	public final void close() {
		// Type 21 hands the parameter report to the reporter's executor as task 1 rather than
		// closing anything; every other type closes the stored source.
		switch (this.type) {
			case 21:
				ParamTask task = new ParamTask(this, (byte) 1);
				((ParamReporter) secondary).executor.execute(task);
				return;
			default:
				((StreamSource) this.primary).close();
				return;
		}
	}

	/**
	 * Each slot of kind 1 gets an adapter stored in secondary; a later kind-1 slot overwrites an
	 * earlier one, and a SlotException leaves null. With kinds [1, 0, 1] the third slot's adapter
	 * is kept.
	 */
	public void processAdSlots(ArrayList arrayList) {
		for (int i = 0; i < arrayList.size(); i++) {
			if (((AdSlot) arrayList.get(i)).kind == 1) {
				AdSlot adSlot = (AdSlot) arrayList.get(i);
				SlotAdapter slotAdapter = null;
				try {
					slotAdapter = new SlotAdapter(adSlot);
				} catch (SlotException ignored) {
				}
				secondary = slotAdapter;
			}
		}
	}

	public SignalResult generateSignals() {
		SignalResult success = SignalResult.SUCCESS;
		// With the reporting flag off, close() is called and SUCCESS returned; for type 21 that
		// schedules task 1.
		if (!((Boolean) FlagRegistry.instance.store.get(AdFlags.reportParams)).booleanValue()) {
			close();
			return success;
		}
		ParamReporter reporter = (ParamReporter) this.secondary;
		ConcurrentHashMap paramMap = (ConcurrentHashMap) this.primary;
		ParamPinger pinger = reporter.pinger;
		pinger.getClass();
		// An empty map only logs a warning and returns SUCCESS without sending anything.
		if (paramMap.isEmpty()) {
			int level = AdLog.defaultLevel;
			AdLog.logWarning("Empty paramMap.");
			return success;
		}
		// Otherwise the collected parameters are built into one URL and sent, and the sender's
		// result is returned.
		String url = pinger.urlBuilder.build(paramMap);
		AdLog.logDebug(url);
		return pinger.sender.send(null, url);
	}

	@Override
	public final int dequeueInputIndex() {
		// A timeout of 0 returns an index or a negative status without waiting.
		return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
	}

	public void fetchParams() {
		// Runs task 0 on the reporter's executor instead of the caller's thread.
		ParamTask task = new ParamTask(this, (byte) 0);
		((ParamReporter) secondary).executor.execute(task);
	}

	@Override
	public final MediaFormat getOutputFormat2() {
		return ((MediaCodec) this.primary).getOutputFormat();
	}

	@Override
	public final ByteBuffer getOutputBuffer2(int i) {
		return ((MediaCodec) this.primary).getOutputBuffer(i);
	}

	@Override
	public final void onResult(Object item) {
		// Passes the stored pending result's key and value, together with the throwable held in
		// secondary, to the listener.
		ResultListener listener = (ResultListener) item;
		PendingResult pendingResult = (PendingResult) this.primary;
		listener.onComplete((ResultKey) pendingResult.key, pendingResult.value, (Throwable) this.secondary);
	}

	@Override
	public final SearchResult extractTimestamp(SeekInput input, long timeUs) {
		// Same pack scan as findTimestampPosition, on a ByteScanner read with StreamBytes and
		// ScrParser; results of types 0, -1 and -2 are built the same way, and a window without a
		// readable timestamp yields NONE.
		long inputStartPosition = input.getPosition();
		int bytesToSearch = (int) Math.min(20000L, input.getLength() - inputStartPosition);
		ByteScanner scanner = (ByteScanner) this.secondary;
		scanner.reset(bytesToSearch);
		input.peekFully(0, bytesToSearch, scanner.data);
		int startOfLastPacketPosition = -1;
		int endOfLastPacketPosition = -1;
		long result = -9223372036854775807L;
		while (scanner.bytesLeft() >= 4) {
			if (StreamBytes.readIntAt(scanner.position, scanner.data) != 442) {
				scanner.skipBytes(1);
				continue;
			}
			scanner.skipBytes(4);
			long pesTimeUs = ScrParser.readScr(scanner);
			if (pesTimeUs != -9223372036854775807L) {
				long adjustedTimeUs = ((TimeAdjuster) this.primary).adjustTsTimestamp(pesTimeUs);
				if (adjustedTimeUs > timeUs) {
					if (result == -9223372036854775807L) {
						return new SearchResult(-1, adjustedTimeUs, inputStartPosition);
					}
					return new SearchResult(0, -9223372036854775807L, inputStartPosition + endOfLastPacketPosition);
				}
				result = adjustedTimeUs;
				endOfLastPacketPosition = scanner.position;
				if (100000L + result > timeUs) {
					return new SearchResult(0, -9223372036854775807L, inputStartPosition + endOfLastPacketPosition);
				}
			}
			int limit = scanner.limit;
			// skip the rest of the pack: stuffing, optional system header and PES packets
			skipPacket: {
				if (scanner.bytesLeft() < 10) {
					scanner.setPosition(limit);
				} else {
					scanner.skipBytes(9);
					int stuffingLength = scanner.readUnsignedByte() & 7;
					if (scanner.bytesLeft() < stuffingLength) {
						scanner.setPosition(limit);
					} else {
						scanner.skipBytes(stuffingLength);
						if (scanner.bytesLeft() >= 4) {
							if (StreamBytes.readIntAt(scanner.position, scanner.data) == 443) {
								scanner.skipBytes(4);
								int systemHeaderLength = scanner.readUnsignedShort();
								if (scanner.bytesLeft() < systemHeaderLength) {
									scanner.setPosition(limit);
									break skipPacket;
								}
								scanner.skipBytes(systemHeaderLength);
							}
							while (scanner.bytesLeft() >= 4) {
								int nextStartCode = StreamBytes.readIntAt(scanner.position, scanner.data);
								if (nextStartCode == 442 || nextStartCode == 441 || nextStartCode >>> 8 != 1) {
									break;
								}
								scanner.skipBytes(4);
								if (scanner.bytesLeft() < 2) {
									scanner.setPosition(limit);
									break;
								}
								int pesPacketLength = scanner.readUnsignedShort();
								scanner.setPosition(Math.min(scanner.limit, scanner.position + pesPacketLength));
							}
						} else {
							scanner.setPosition(limit);
						}
					}
				}
			}
			startOfLastPacketPosition = scanner.position;
		}
		if (result != -9223372036854775807L) {
			return new SearchResult(-2, result, inputStartPosition + startOfLastPacketPosition);
		}
		return SearchResult.NONE;
	}

	@Override
	public final void subscribeToParameters(ArrayList arrayList) {
		((MediaCodec) this.primary).subscribeToVendorParameters(arrayList);
	}

	/**
	 * The offset is always 0; the crypto info comes from cryptoData.
	 */
	@Override
	public final void queueSecureInput(int i, CryptoData cryptoData, long j, int i2) {
		((MediaCodec) this.primary).queueSecureInputBuffer(i, 0, cryptoData.cryptoInfo, j, i2);
	}

	@Override
	public final void dispatchLoadStarted(int i, MediaPeriodKey periodKey, LoadData loadData) {
		// The dispatch methods share one pattern: translate the period, drop the event when it is
		// unknown, otherwise post a task on the dispatcher's handler, with the byte choosing the
		// event kind inside the task class.
		Pair resolvedPeriod = resolveMediaPeriod(i, periodKey);
		if (resolvedPeriod != null) {
			((EventHandler) ((EventDispatcher) this.secondary).handler).post(new FormatEventTask(this, resolvedPeriod, loadData, (byte) 0));
		}
	}

	@Override
	public final void dispatchLoadCompleted(int i, MediaPeriodKey periodKey, LoadData loadData) {
		Pair resolvedPeriod = resolveMediaPeriod(i, periodKey);
		if (resolvedPeriod != null) {
			((EventHandler) ((EventDispatcher) this.secondary).handler).post(new FormatEventTask(this, resolvedPeriod, loadData, (byte) 1));
		}
	}

	@Override
	public final void setParameters2(Bundle bundle) {
		((MediaCodec) this.primary).setParameters(bundle);
	}

	@Override
	public final void setOutputSurface2(Surface surface) {
		((MediaCodec) this.primary).setOutputSurface(surface);
	}

	@Override
	public final void dispatchLoadData(int i, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {
		Pair resolvedPeriod = resolveMediaPeriod(i, periodKey);
		if (resolvedPeriod != null) {
			((EventHandler) ((EventDispatcher) this.secondary).handler).post(new LoadEventTask(this, resolvedPeriod, loadInfo, loadData, (byte) 1));
		}
	}

	@Override
	public final Object onSuccess(Object obj) {
		// The adapter is stored on the request before onAdLoaded is called; a RemoteException from
		// the callback goes to the error-level check and is swallowed, and a MediationResult
		// wrapping the callback is returned either way.
		MediationCallback callback = (MediationCallback) this.primary;
		MediationAdapter adapter = (MediationAdapter) obj;
		try {
			((MediationRequest) this.secondary).adapter = adapter;
			callback.onAdLoaded();
		} catch (RemoteException ignored) {
			AdLog.checkErrorLevel();
		}
		return new MediationResult(callback);
	}

	@Override
	public final ByteBuffer getInputBuffer2(int i) {
		return ((MediaCodec) this.primary).getInputBuffer(i);
	}

	@Override
	public final void dispatchUpstreamDiscarded(int i, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {
		Pair resolvedPeriod = resolveMediaPeriod(i, periodKey);
		if (resolvedPeriod != null) {
			((EventHandler) ((EventDispatcher) this.secondary).handler).post(new LoadEventTask(this, resolvedPeriod, loadInfo, loadData, (byte) 0));
		}
	}

	@Override
	public final void onError(Throwable th) {
		switch (this.type) {
			case 20:
				ConfigFlag flag = AdFlags.logOmidErrors;
				if (((Boolean) FlagRegistry.instance.store.get(flag)).booleanValue()) {
					AdServices.instance.errorReporter.report("omid native display exp", th);
				}
				return;
			default:
				// Under the queue's lock the request is marked failed; if it carries failAll every
				// remaining request is loaded at once, otherwise only the next one.
				AdLoaderQueue queue = (AdLoaderQueue) this.secondary;
				synchronized (queue) {
					RequestTracker tracker = (RequestTracker) queue.tracker;
					AdRequestInfo request = (AdRequestInfo) this.primary;
					tracker.onFailed(request);
					AdRequestInfo next = ((RequestTracker) queue.tracker).next();
					if (request.failAll) {
						while (next != null) {
							queue.load(next);
							next = ((RequestTracker) queue.tracker).next();
						}
					} else if (next != null) {
						queue.load(next);
					}
				}
				return;
		}
	}

	@Override
	public final Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
		Void unused = (Void) obj;
		SettingsController controller = (SettingsController) this.secondary;
		// Blocks on the fetch task run on the IO executor; a failure there surfaces from get() as
		// ExecutionException.
		JSONObject settingsJson = (JSONObject) ((ExecutorService) ((ExecutorSet) ((SettingsFetcher) this.primary).executors).ioExecutor).submit(new FetchTask(this, (byte) 5)).get();
		FileWriter writer = null;
		if (settingsJson != null) {
			ParserHolder parserHolder = (ParserHolder) controller.parserHolder;
			// settings_version 3 picks the V3 parser and any other version the default parser;
			// getInt throws JSONException when the key is missing.
			Settings settings = (settingsJson.getInt("settings_version") != 3 ? new DefaultSettingsParser((byte) 15) : new SettingsV3Parser((byte) 21)).parse((TimeSource) parserHolder.timeSource, settingsJson);
			SettingsCache cache = (SettingsCache) controller.cache;
			long expiresAt = settings.expiresAt;
			Log.isLoggable("FirebaseCrashlytics", 2);
			try {
				// The cached copy gets expires_at added before it is written; write failures are
				// ignored and the writer is closed in finally.
				settingsJson.put("expires_at", expiresAt);
				writer = new FileWriter((File) cache.file);
				writer.write(settingsJson.toString());
				writer.flush();
			} catch (Exception ignored) {
			} finally {
				IoUtil.closeQuietly(writer);
			}
			settingsJson.toString();
			Log.isLoggable("FirebaseCrashlytics", 3);
			String instanceId = ((InstallIds) controller.installIds).instanceId;
			// The current instance id is stored in the Crashlytics preferences, and then the
			// parsed settings are published and the pending settings task completed.
			SharedPreferences.Editor edit = ((Context) controller.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
			edit.putString("existing_instance_identifier", instanceId);
			edit.apply();
			((AtomicReference) controller.settings).set(settings);
			((TaskCompletionSource) ((AtomicReference) controller.settingsTask).get()).trySetResult(settings);
		}
		// Whether or not settings arrived, the continuation completes with null; a null fetch
		// changes nothing.
		return Tasks.forResult(null);
	}

	@Override
	public String toString() {
		byte type = this.type;
		int i = 0;
		switch (type) {
			case 8: {
				// Lists each entry from the head onward as {key:count}; two entries give
				// "GroupedLinkedMap( {a:2}, {b:0} )" once the last ", " is cut.
				StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
				LinkedEntry head = (LinkedEntry) this.primary;
				LinkedEntry entry = head.next;
				boolean hasEntries = false;
				while (!entry.equals(head)) {
					builder.append('{');
					builder.append(entry.key);
					builder.append(':');
					ArrayList values = entry.values;
					builder.append(values != null ? values.size() : 0);
					builder.append("}, ");
					entry = entry.next;
					hasEntries = true;
				}
				if (hasEntries) {
					builder.delete(builder.length() - 2, builder.length());
				}
				return builder.append(" )").toString();
			}
			case 10: {
				// The owner's simple class name followed by the collected key=value strings,
				// comma-separated, such as "Holder{w=1, h=2}".
				StringBuilder builder = new StringBuilder(100);
				builder.append(this.secondary.getClass().getSimpleName());
				builder.append('{');
				ArrayList params = (ArrayList) this.primary;
				int size = params.size();
				for (; i < size; i++) {
					builder.append((String) params.get(i));
					if (i < size - 1) {
						builder.append(", ");
					}
				}
				return builder.append('}').toString();
			}
			default:
				return super.toString();
		}
	}

	@Override
	public final void dispatchDownstreamDiscarded(int i, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {
		Pair resolvedPeriod = resolveMediaPeriod(i, periodKey);
		if (resolvedPeriod != null) {
			((EventHandler) ((EventDispatcher) this.secondary).handler).post(new LoadEventTask(this, resolvedPeriod, loadInfo, loadData, (byte) 2));
		}
	}

	@Override
	public final ScopedRequest createRequest(RequestArgument argument) {
		// Works on a copy of the stored request; the argument is bound under the stored name and
		// that name is marked as overridden.
		ScopedRequest request = ((ScopedRequest) this.primary).copy();
		String str = (String) this.secondary;
		request.bind(str, argument);
		((HashMap) request.overrides).put(str, Boolean.TRUE);
		return request;
	}

	@Override
	public final void dispatchLoadError(int i, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
		Pair resolvedPeriod = resolveMediaPeriod(i, periodKey);
		if (resolvedPeriod != null) {
			((EventHandler) ((EventDispatcher) this.secondary).handler).post(new ErrorEventTask(this, resolvedPeriod, loadInfo, loadData, iOException, z, (byte) 1));
		}
	}

	@Override
	public final void onAdFailedToLoad(MediationError error) {
		try {
			String canonicalName = ((MediationRequest) this.secondary).adapterSource.getClass().getCanonicalName();
			int code = error.code;
			String message = error.message;
			String domain = error.domain;
			// Exact builder size: 43, 17 and 16 are the lengths of the three fixed texts between
			// the values.
			int capacity = String.valueOf(canonicalName).length() + 43 + String.valueOf(code).length() + 17
					+ String.valueOf(message).length() + 16 + String.valueOf(domain).length();
			AdLog.logWarning(new StringBuilder(capacity).append(canonicalName).append("failed to loaded mediation ad: ErrorCode = ")
					.append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
			MediationCallback callback = (MediationCallback) this.primary;
			// The three failure callbacks go out in this order; a RemoteException from any of them
			// stops the rest and is swallowed.
			callback.onAdFailedWithError(error.toParcel());
			callback.onAdFailedWithMessage(code, message);
			callback.onAdFailedWithCode(code);
		} catch (RemoteException ignored) {
			AdLog.checkErrorLevel();
		}
	}

	@Override
	public final void fillBuffer() {
		// Wraps the buffer around the shared empty array, dropping its reference to the last
		// window.
		byte[] bArr = AdsByteArrays.EMPTY;
		int length = bArr.length;
		((PacketBuffer) this.secondary).wrap(0, bArr);
	}

	public MultiWrapperLibraryRoles(byte type) {
		this.type = type;
		// Type 15 holds a 500-byte direct buffer; type 19 starts with both slots null; every other
		// type set here gets a grouped map, a sentinel head in primary and a HashMap from key to
		// entry in secondary.
		switch (type) {
			case 15:
				this.primary = ByteBuffer.allocateDirect(500);
				return;
			case 19:
				return;
			default:
				this.primary = new LinkedEntry(null);
				this.secondary = new HashMap<>();
				return;
		}
	}

	public MultiWrapperLibraryRoles(MediaCodec mediaCodec, LoudnessControllerHolder loudnessHolder) {
		this.type = (byte) 28;
		this.primary = mediaCodec;
		this.secondary = loudnessHolder;
		// On API 35 and later the codec is added to the loudness controller; with no controller it
		// is still recorded in the holder's set, and checkState fails if that set already holds
		// the codec.
		if (Build.VERSION.SDK_INT >= 35 && loudnessHolder != null) {
			LoudnessCodecController loudnessCodecController = (LoudnessCodecController) loudnessHolder.loudnessController;
			if (loudnessCodecController == null || loudnessCodecController.addMediaCodec(mediaCodec)) {
				Asserts.checkState(((HashSet) loudnessHolder.codecs).add(mediaCodec));
			}
		}
	}

	public MultiWrapperLibraryRoles(ParamReporter reporter) {
		this.type = (byte) 21;
		this.secondary = reporter;
		// Type 21: the reporter plus a ConcurrentHashMap that putIfNotEmpty fills and
		// generateSignals sends.
		this.primary = new ConcurrentHashMap<>();
	}

	public MultiWrapperLibraryRoles(Object obj) {
		this.type = (byte) 10;
		this.secondary = obj;
		// Type 10: the owner object and the list of key=value strings that addParam fills and
		// toString prints.
		this.primary = new ArrayList<>();
	}

	/**
	 * General form: the caller supplies the type and both slots.
	 */
	public MultiWrapperLibraryRoles(Object first, Object second, byte type) {
		this.type = type;
		this.primary = first;
		this.secondary = second;
	}

	public MultiWrapperLibraryRoles(AdsTimeAdjuster timeAdjuster) {
		this.type = (byte) 16;
		this.primary = timeAdjuster;
		// Type 16 pairs the time adjuster with its own scan buffer for findTimestampPosition.
		this.secondary = new PacketBuffer();
	}

	public MultiWrapperLibraryRoles(ElementSource elements, int[] iArr) {
		this.type = (byte) 24;
		// Type 24 keeps a copy of the elements and the int array as given.
		this.primary = ListUtil.copyOf(elements);
		this.secondary = iArr;
	}

	public MultiWrapperLibraryRoles(TimeAdjuster timeAdjuster) {
		this.type = (byte) 11;
		this.primary = timeAdjuster;
		// Type 11 pairs the adjuster with a scanner for extractTimestamp.
		this.secondary = new ByteScanner();
	}

	public MultiWrapperLibraryRoles(CallbackTarget target) {
		this.type = (byte) 26;
		// Type 26 holds only the callback target, leaving primary null.
		this.secondary = target;
	}
}
