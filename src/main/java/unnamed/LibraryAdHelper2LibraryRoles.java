package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * Google Mobile Ads internals that were merged into LibraryAdHelper2: the SDK core location flag
 * and the package signature hash. They read that library's internals, which no served artifact
 * holds under these names. Nothing in the app calls them.
 */
public abstract class LibraryAdHelper2LibraryRoles {
    public static final ConfigFlag SDK_CORE_LOCATION = new ConfigFlag("gads:sdk_core_location", "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/sdk-core-v40-loader.html", 4);

    public static String getPackageSignatureHash(Context context, String str, ArrayList arrayList) throws PackageManager.NameNotFoundException, InterruptedException, CertificateEncodingException, ExecutionException {
        if (Build.VERSION.SDK_INT <= 30 && !Build.VERSION.CODENAME.equals("")) {
            return null;
        }
        ResultFuture completionSignal = new CompletionSignal();
        PackageSignatureUtils.computeSignatureHash(context.getPackageManager(), str, arrayList, new FutureResultCallback(completionSignal, (byte) 1));
        return (String) completionSignal.get();
    }
}
