/*
 * Groups unrelated helpers: tab indicator geometry for a TabLayout, plain HttpURLConnection
 * requests, a bitmap-to-JPEG transcoder, Firebase component creation, Task continuations, a float
 * parser hook and fixed codec-list answers. The preset instances differ only in the type byte, and
 * only create reads it. For HTTP, performHttpRequest merges headers and sends the request. It then
 * returns either a body stream that keeps the connection open, or an empty response after
 * disconnecting. The static helpers share no state with the instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.bumptech.glide.load.Options;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;

/**
 * One object serves many callback interfaces. The byte type changes behaviour only where a method
 * switches on it, as create does.
 */
public class MediaCodecUtils implements ComponentFactory, ResourceTranscoder, Continuation, SuccessContinuation, ValueProvider, Constants {
    /**
     * One preset per type byte: type 2 makes create build an executor wrapper, and every other
     * type builds a helper host.
     */
    public static final MediaCodecUtils TYPE_1 = new MediaCodecUtils((byte) 1);
    public static final MediaCodecUtils TYPE_2 = new MediaCodecUtils((byte) 2);
    public static final MediaCodecUtils TYPE_3 = new MediaCodecUtils((byte) 3);
    public static final MediaCodecUtils TYPE_4 = new MediaCodecUtils((byte) 4);
    public static final MediaCodecUtils TYPE_5 = new MediaCodecUtils((byte) 5);
    public static final MediaCodecUtils TYPE_6 = new MediaCodecUtils((byte) 6);
    public static final MediaCodecUtils TYPE_7 = new MediaCodecUtils((byte) 7);
    public static final MediaCodecUtils TYPE_8 = new MediaCodecUtils((byte) 8);
    public static final MediaCodecUtils TYPE_9 = new MediaCodecUtils((byte) 9);
    public static final MediaCodecUtils TYPE_10 = new MediaCodecUtils((byte) 10);
    public static final MediaCodecUtils TYPE_27 = new MediaCodecUtils((byte) 27);
    public final byte type;

    public MediaCodecUtils(byte b) {
        this.type = b;
    }

    /**
     * Gives the rectangle the indicator should cover for a tab. A null view gives an empty
     * rectangle. A TabView, when the indicator is not full width, gets a rectangle the size of its
     * visible content, at least 24dp wide, centred on the tab. Any other view gets its own bounds.
     */
    public static RectF getViewRect(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.isTabIndicatorFullWidth() && (view instanceof TabLayout.TabView)) {
            TabLayout.TabView tabItemView = (TabLayout.TabView) view;
            int contentWidth = contentSize(tabItemView, true);
            int contentHeight = contentSize(tabItemView, false);
            float minWidth = ViewUtils.dpToPx(tabItemView.getContext(), 24);
            // Example: content 30px wide at density 2 has a 48px minimum, so the width becomes 48.
            if (contentWidth < minWidth) {
                contentWidth = (int) minWidth;
            }
            // left and bottom hold the tab's horizontal and vertical centres. Example: tab
            // 100..300 across and 0..80 down with 60x20 content gives centre (200,40) and
            // rectangle 170,30,230,50.
            int left = (tabItemView.getLeft() + tabItemView.getRight()) / 2;
            int bottom = (tabItemView.getBottom() + tabItemView.getTop()) / 2;
            int i = contentWidth / 2;
            int i2 = bottom - (contentHeight / 2);
            return new RectF(left - i, i2, left + i, (contentHeight / 2) + bottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** The span of a tab view's visible children, across or down. */
    private static int contentSize(ViewGroup tab, boolean across) {
        // The bounds start inverted, so a tab with no visible child keeps end below start and
        // reports 0.
        int start = Integer.MAX_VALUE;
        int end = Integer.MIN_VALUE;
        for (int k = 0; k < tab.getChildCount(); k++) {
            View child = tab.getChildAt(k);
            if (child.getVisibility() == View.VISIBLE) {
                start = Math.min(start, across ? child.getLeft() : child.getTop());
                end = Math.max(end, across ? child.getRight() : child.getBottom());
            }
        }
        return end < start ? 0 : end - start;
    }

    /**
     * connect() runs before returning, so connection failures surface here as IOException.
     */
    public static HttpConnectionHandle openGetConnection(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpConnectionHandle(httpURLConnection);
    }

    /**
     * Sends one request and maps the reply. Caller headers go in first and request headers second,
     * so on a duplicate key the request's value wins. One timeout value serves both connect and
     * read.
     */
    public static HttpResponseData performHttpRequest(HttpRequestSpec request, Map headers) throws IOException {
        String str = request.url;
        HashMap map = new HashMap();
        map.putAll(headers);
        map.putAll(request.getHeaders());
        URL url = new URL(str);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Redirect following copies the process-wide HttpURLConnection default.
        httpURLConnection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        int i = request.timeoutConfig.timeoutMs;
        httpURLConnection.setConnectTimeout(i);
        httpURLConnection.setReadTimeout(i);
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoInput(true);
        url.getProtocol();
        // The connection stays open when its body stream is handed to the caller.
        boolean keepOpen = false;
        HttpResponseData response;
        try {
            for (String str2 : (Set<String>) map.keySet()) {
                httpURLConnection.setRequestProperty(str2, (String) map.get(str2));
            }
            // A POST writes a body only when one exists, and defaults the content type to
            // form-urlencoded UTF-8 unless a Content-Type header was already set.
            if (request.isPost) {
                httpURLConnection.setRequestMethod("POST");
                byte[] body = request.getBody();
                if (body != null) {
                    httpURLConnection.setDoOutput(true);
                    if (!httpURLConnection.getRequestProperties().containsKey("Content-Type")) {
                        httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    }
                    DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
                    dataOutputStream.write(body);
                    dataOutputStream.close();
                }
            } else {
                httpURLConnection.setRequestMethod("GET");
            }
            // getResponseCode sends the request and reads the status; -1 means the reply had no
            // valid HTTP status line.
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // Codes outside 1xx, other than 204 and 304, may carry a body, so the caller gets a
            // stream over the still-open connection. Example: 200 returns a stream and the content
            // length, while 204 or 101 return length -1 and no stream.
            if ((responseCode < 100 || responseCode >= 200) && responseCode != 204 && responseCode != 304) {
                keepOpen = true;
                return new HttpResponseData(responseCode, toHeaderList(httpURLConnection.getHeaderFields()), httpURLConnection.getContentLength(), new HttpConnectionInputStream(httpURLConnection));
            }
            response = new HttpResponseData(responseCode, toHeaderList(httpURLConnection.getHeaderFields()), -1, null);
        } catch (Throwable e) {
            if (!keepOpen) {
                httpURLConnection.disconnect();
            }
            throw e;
        }
        // Replies without a body need nothing more from the connection, so it is closed before
        // returning.
        httpURLConnection.disconnect();
        return response;
    }

    /**
     * Flattens the header map into one HttpHeader per value, so a header with three values yields
     * three entries. The null key, which HttpURLConnection uses for the status line, is skipped.
     */
    public static ArrayList toHeaderList(Map map) {
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry.getKey() != null) {
                Iterator it = ((List) entry.getValue()).iterator();
                while (it.hasNext()) {
                    arrayList.add(new HttpHeader((String) entry.getKey(), (String) it.next()));
                }
            }
        }
        return arrayList;
    }

    public MediaCodecInfo getCodecInfo(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    /**
     * Secure playback is reported only for the feature name "secure-playback" on video/avc; the
     * capabilities argument is not consulted.
     */
    public boolean isSecurePlaybackSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }

    /**
     * No format is ever reported as supported, whatever the capabilities.
     */
    public boolean isFormatSupported(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }

    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    public boolean isSoftwareOnly() {
        return false;
    }

    public void release() {
    }

    /**
     * Moves the indicator drawable's left and right edges between the two tabs' rectangles by
     * fraction f, keeping its top and bottom. Example: left edges 0 and 200 at f 0.25 give a left
     * edge of 50.
     */
    public void adjustIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF viewRect = getViewRect(tabLayout, view);
        RectF viewRect2 = getViewRect(tabLayout, view2);
        drawable.setBounds(AnimationUtils.lerp((int) viewRect.left, (int) viewRect2.left, f), drawable.getBounds().top, AnimationUtils.lerp((int) viewRect.right, (int) viewRect2.right, f), drawable.getBounds().bottom);
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.type) {
            case 2:
                return SubscribeWrapperLibraryRoles.fromExecutor(container.get(Qualified.qualified(ExecutorQualifier.class, Executor.class)));
            default:
                Object defaultHost = SharedHelperHost.DEFAULT;
                HelperDependency dependency = (HelperDependency) container.get(HelperDependency.class);
                return new SharedHelperHost((byte) 0);
        }
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Hands the reader and f to the shared float parser, which uses f as its scale.
     */
    public Object interpolate(JsonReader input, float f) throws IOException {
        return FloatParser.INSTANCE.parse(input, f);
    }

    @Override
    public Task then(Object obj) {
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public Object getValue() {
        FlagInitializer.LOADER.get();
        return (int) ((Long) ConfigFlags.LONG_VALUE_FLAG.get()).longValue();
    }

    @Override
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String strValueOf = String.valueOf(task.getException());
            StringBuilder sb = new StringBuilder(strValueOf.length() + 22);
            sb.append("Error making request: ");
            sb.append(strValueOf);
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
