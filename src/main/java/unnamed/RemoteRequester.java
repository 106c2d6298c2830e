/*
 * Converts an AdRequest's source into a zzm request and hands it to a MediationAdLoader.
 * sendRequest offloads the work to a background executor when both a feature switch and a stored
 * flag are true. Otherwise it builds and loads synchronously and absorbs RemoteException.
 * buildAdRequest copies keywords, extras, URLs and targeting, decides test-device status and
 * records which outside class called loadAd.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.client.zzm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class RemoteRequester {

    public final MediationAdLoader remote;

    public final Context context;

    public RemoteRequester(Context context, MediationAdLoader remote) {
        this.context = context;
        this.remote = remote;
    }

    public final void sendRequest(AdRequest adRequest) {
        AdRequestSource adRequestSource = adRequest.source;
        Context context = this.context;
        AdConstants.initialize(context);
        if (((Boolean) AdFeatureSwitches.backgroundLoad.get()).booleanValue() && ((Boolean) AppRepositories.INSTANCE.themeRepository.read(
                AdConstants.backgroundLoadFlag)).booleanValue()) {
            // The background path returns immediately, and a SendRequestTask (mode 17) carries
            // this requester and the source.
            BackgroundExecutors.executor.execute(new SendRequestTask(this, adRequestSource, (byte) 17));
            return;
        }

        try {
            remote.loadAd(buildAdRequest(context, adRequestSource));
        } catch (RemoteException e) {
            AdLog.checkErrorLevel();
        }
    }

    public static zzm buildAdRequest(Context context, AdRequestSource adRequestSource) {
        String str = adRequestSource.contentUrl;
        Bundle bundle = adRequestSource.networkExtras;
        Set set = adRequestSource.keywords;
        // An empty keyword set becomes null rather than an empty list. Otherwise it becomes an
        // unmodifiable copy.
        List keywordList = set.isEmpty() ? null : Collections.unmodifiableList(new ArrayList(set));
        RequestConfig requestConfig = AdSettings.getInstance().requestConfig;
        AdClientUtil clientUtil = JsonConfigProvider.instance.clientUtil;
        Set testDevices = adRequestSource.testDevices;
        String deviceHash = AdClientUtil.getDeviceHash(context);
        // The device counts as a test device if its hash appears in either the request's set or
        // the global RequestConfig list.
        boolean isTestDevice = testDevices.contains(deviceHash) || new ArrayList(requestConfig.testDeviceIds).contains(deviceHash);
        Bundle adMobExtras = bundle.getBundle(AdMobAdapter.class.getName());
        String str2 = adRequestSource.requestAgent;
        Context applicationContext = context.getApplicationContext();
        String str3 = null;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            // Finds the class that called loadAd, unless it belongs to the app's own package.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Stopping at i + 1 < length ensures the caller frame read at i + 1 exists.
            for (int i = 0; i + 1 < stackTrace.length; i++) {
                StackTraceElement stackTraceElement = stackTrace[i];
                String className = stackTraceElement.getClassName();
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (AdClientUtil.firstLoaderClass.equalsIgnoreCase(className) || AdClientUtil.secondLoaderClass.equalsIgnoreCase(className) || AdClientUtil.thirdLoaderClass.equalsIgnoreCase(className) || AdClientUtil.fourthLoaderClass.equalsIgnoreCase(className) || AdClientUtil.fifthLoaderClass.equalsIgnoreCase(className))) {
                    str3 = stackTrace[i + 1].getClassName();
                    break;
                }
            }
            if (packageName != null) {
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder sb = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    sb.append(stringTokenizer.nextToken());
                    // At most the first three dot-separated segments are kept, so a.b.c.d becomes
                    // a.b.c.
                    for (int i2 = 2; i2 > 0 && stringTokenizer.hasMoreElements(); i2--) {
                        sb.append(".");
                        sb.append(stringTokenizer.nextToken());
                    }
                    packageName = sb.toString();
                }
                // The check uses contains, not equality, so any caller class whose name includes
                // that prefix is cleared.
                if (str3 != null && str3.contains(packageName)) {
                    str3 = null;
                }
            } else {
                // Without a package name, no caller class is reported.
                str3 = null;
            }
        }
        boolean designedForFamilies = adRequestSource.designedForFamilies;
        AdSettings.getInstance();
        // Values below -1 are raised to -1.
        int childDirectedTag = Math.max(adRequestSource.tagForChildDirectedTreatment, -1);
        // Under the nulls-first ordering, the non-null element is always the maximum.
        String string = Collections.max(Arrays.asList(null, ""), ComparatorHolder.nullsFirstOrder);
        // Copying detaches the request from later changes to the source's collections.
        ArrayList arrayList = new ArrayList(adRequestSource.neighboringContentUrls);
        ArrayList arrayList2 = new ArrayList(adRequestSource.categoryExclusions);
        return new zzm(8, -1L, adMobExtras, -1, keywordList, isTestDevice, childDirectedTag, false, str2, null, null, str, bundle, adRequestSource.customTargeting, Collections.unmodifiableList(arrayList2), adRequestSource.publisherProvidedId, str3, designedForFamilies, null, -1, string, arrayList, 60000, null, 0, adRequestSource.requestOrigin, 0L, -1);
    }
}
