/*
 * Runs blocking HTTP calls for ApiRequest objects over one shared client: a plain GET, a multipart
 * POST and a GET that saves the body to a file. Each helper builds the request with applyHeaders
 * and stores the call in request.call before executing it. The two GET paths report bandwidth for
 * responses not served from cache. Any IOException is rethrown as NetworkError, and the file path
 * also deletes its target file first.
 */
package unnamed

import okhttp3.Response
import android.net.TrafficStats
import java.io.File
import java.io.IOException

abstract class NetworkRequests {

    companion object {
        @JvmField
        var sharedClient: OkHttpClient? = null

        // Builds the shared client with 60 second timeouts
        init {
            // A client that is already assigned is kept rather than replaced.
            var client = sharedClient
            if (client == null) {
                val clientBuilder = OkHttpClient().newBuilder()
                clientBuilder.connectTimeout(60L)
                clientBuilder.readTimeout(60L)
                clientBuilder.writeTimeout(60L)
                client = OkHttpClient(clientBuilder)
            }
            sharedClient = client
        }

        @JvmStatic
        fun applyHeaders(builder: RequestBuilder, request: ApiRequest) {
            val arrayList = ArrayList<String>(20)
            try {
                val headerMap = request.headers
                if (headerMap != null) {
                    for ((key, value) in headerMap.entries) {
                        value?.forEach { str ->
                            HeaderValidation.checkName(key)
                            HeaderValidation.checkValue(str, key)
                            arrayList.add(key)
                            arrayList.add(str.trim())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val strArr = arrayList.toTypedArray()
            // This replaces any headers already set on the builder.
            builder.headers = Headers(strArr).newBuilder()
        }

        @JvmStatic
        @Throws(NetworkError::class)
        fun executeGet(request: ApiRequest): Response {
            try {
                val builder = RequestBuilder()
                builder.url(request.getUrl())
                applyHeaders(builder, request)
                builder.method("GET", null)
                val httpRequest = builder.build()
                // The call is stored before execute() so other code can cancel it through
                // request.call while it blocks.
                request.call = Canceller(sharedClient!!, httpRequest)
                val currentTime = System.currentTimeMillis()
                val trafficStats = TrafficStats.getTotalRxBytes()
                val response = request.call.execute()
                val body = response.body
                val timeTaken = System.currentTimeMillis() - currentTime
                if (response.cacheResponse == null) {
                    val trafficStats2 = TrafficStats.getTotalRxBytes()
                    // Bytes are the change in the device-wide received-byte counter over the call,
                    // and TrafficStats reports -1 when unsupported, which falls back to the body's
                    // content length. Example: 1,000,000 before and 1,250,000 after gives 250,000
                    // bytes over timeTaken ms.
                    BandwidthManager.getInstance().updateBandwidth(if (trafficStats != -1L && trafficStats2 != -1L) (trafficStats2 - trafficStats) else {
                            body.contentLength()
                        }, timeTaken)
                    body.contentLength()
                    (DialogActionListener.getInstance().executorSupplier as ExecutorSupplier).mainThreadExecutor.execute(AppHidePrefs(3))
                }
                return response
            } catch (e: IOException) {
                throw NetworkError(e)
            }
        }

        @JvmStatic
        @Throws(NetworkError::class)
        fun executePost(request: ApiRequest): Response {
            try {
                val builder = RequestBuilder()
                builder.url(request.getUrl())
                applyHeaders(builder, request)
                val body = request.getMultipartBody()
                body.contentLength()
                // The multipart body is wrapped together with SharedHelperHost(request) before
                // being sent as the POST body.
                builder.method("POST", ProgressRequestBody(body, SharedHelperHost(request)))
                val httpRequest = builder.build()
                request.call = Canceller(sharedClient!!, httpRequest)
                System.currentTimeMillis()
                val response = request.call.execute()
                System.currentTimeMillis()
                return response
            } catch (e: IOException) {
                throw NetworkError(e)
            }
        }

        @JvmStatic
        @Throws(NetworkError::class)
        fun fetchWithCacheFallback(request: ApiRequest): Response {
            val fileName = request.fileName
            val dirPath = request.dirPath
            try {
                val builder = RequestBuilder()
                builder.url(request.getUrl())
                applyHeaders(builder, request)
                builder.method("GET", null)
                val httpRequest = builder.build()
                val clientBuilder = sharedClient!!.newBuilder()
                // A separate client built from the shared one's builder carries a
                // RequestInterceptor bound to this request.
                clientBuilder.networkInterceptors.add(RequestInterceptor(request, 2))
                request.call = Canceller(OkHttpClient(clientBuilder), httpRequest)
                val currentTime = System.currentTimeMillis()
                val trafficStats = TrafficStats.getTotalRxBytes()
                val response = request.call.execute()
                val body = response.body
                // The file is written before timeTaken is measured, so the reported time includes
                // saving to disk.
                FileSaver.saveFile(response, dirPath, fileName)
                val timeTaken = System.currentTimeMillis() - currentTime
                if (response.cacheResponse == null) {
                    val trafficStats2 = TrafficStats.getTotalRxBytes()
                    BandwidthManager.getInstance().updateBandwidth(if (trafficStats != -1L && trafficStats2 != -1L) (trafficStats2 - trafficStats) else {
                            body.contentLength()
                        }, timeTaken)
                    body.contentLength()
                    (DialogActionListener.getInstance().executorSupplier as ExecutorSupplier).mainThreadExecutor.execute(AppHidePrefs(3))
                }
                return response
            } catch (e: IOException) {
                try {
                    // Whatever file is at dirPath/fileName is removed, including one partly
                    // written by saveFile. A failure to delete is only printed, and the original
                    // IOException is still thrown as NetworkError.
                    val file = File(dirPath + File.separator + fileName)
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                throw NetworkError(e)
            }
        }
    }
}
