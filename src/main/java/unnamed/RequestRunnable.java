/*
 * Runs one network request on a worker thread and routes the outcome by requestType. Type 0 does a
 * GET and type 2 a POST; both deliver a raw or parsed response, or an error, and always close the
 * response. Type 1 fetches with a cache fallback and then marks the download finished. Errors are
 * posted to the callback executor through deliverError.
 */
package unnamed;

import okhttp3.Response;

public final class RequestRunnable implements Runnable {
    /**
     * Copied from the request once, at construction.
     */
    public final int connectTimeout;
    public final NetworkRequest request;
    public final int readTimeout;

    public RequestRunnable(NetworkRequest request) {
        this.request = request;
        this.connectTimeout = request.connectTimeout;
        this.readTimeout = request.readTimeout;
    }

    /**
     * Posts the error to the shared callback executor, so listeners get it on that executor rather
     * than on this worker thread.
     */
    public static void deliverError(ResponseException responseException, NetworkRequest request) {
        ((ExecutorHolder) DialogActionListener.getInstance().executors).callbackExecutor.execute(new SendRequestTask(request, responseException, (byte) 9));
    }

    @Override
    public final void run() {
        NetworkRequest networkRequest = this.request;
        // 0 is GET, 1 is the cache-fallback fetch and 2 is POST; any other value returns without
        // doing anything.
        int i = networkRequest.requestType;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
                Response httpResponse = null;
                try {
                    Response executePost = NetworkRequests.executePost(networkRequest);
                    httpResponse = executePost;
                    int i2 = executePost.code();
                    // Response type 4 receives the raw response before any status check, so even a
                    // 500 goes to deliverRawResponse.
                    if (networkRequest.responseType == 4) {
                        networkRequest.deliverRawResponse(executePost);
                    } else if (i2 >= 400) {
                        ResponseException responseException = new ResponseException(executePost);
                        ErrorLogger.log(responseException, networkRequest);
                        deliverError(responseException, networkRequest);
                    } else {
                        PatternWrapper h = networkRequest.parseResponse(executePost);
                        ResponseException responseException2 = (ResponseException) h.error;
                        // The expression is 0 only when parsing produced an error, so a parse
                        // failure goes to deliverError and a clean parse goes to deliverResponse.
                        if ((responseException2 == null ? 1 : 0) == 0) {
                            deliverError(responseException2, networkRequest);
                        } else {
                            networkRequest.deliverResponse(h);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from executing, parsing or delivering is wrapped as the cause
                    // of a new ResponseException.
                    deliverError(new ResponseException(e), networkRequest);
                } finally {
                    // Closes the response on every path; httpResponse is still null if executePost
                    // threw.
                    LoggerAdapter.closeQuietly(networkRequest, httpResponse);
                }
            } else {
                try {
                    Response fetchWithCacheFallback = NetworkRequests.fetchWithCacheFallback(networkRequest);
                    if (fetchWithCacheFallback.code() >= 400) {
                        ResponseException responseException3 = new ResponseException(fetchWithCacheFallback);
                        ErrorLogger.log(responseException3, networkRequest);
                        deliverError(responseException3, networkRequest);
                    } else {
                        // The download is marked finished before any listener is told.
                        networkRequest.downloadFinished = true;
                        if (networkRequest.downloadListener != null) {
                            // If a listener is present and the request is not cancelled,
                            // completion is posted to the callback executor. If it is cancelled,
                            // an empty ResponseException is delivered on this thread and the
                            // request finishes.
                            if (!networkRequest.isCancelled) {
                                ((ExecutorHolder) DialogActionListener.getInstance().executors).callbackExecutor.execute(new RetryRunnable(networkRequest));
                            } else {
                                networkRequest.deliverError(new ResponseException());
                                networkRequest.finish();
                            }
                        } else {
                            networkRequest.finish();
                        }
                    }
                } catch (Exception e2) {
                    deliverError(new ResponseException(e2), networkRequest);
                }
            }
        } else {
            Response httpResponse2 = null;
            try {
                Response executeGet = NetworkRequests.executeGet(networkRequest);
                httpResponse2 = executeGet;
                int i3 = executeGet.code();
                if (networkRequest.responseType == 4) {
                    networkRequest.deliverRawResponse(executeGet);
                } else if (i3 >= 400) {
                    ResponseException responseException4 = new ResponseException(executeGet);
                    ErrorLogger.log(responseException4, networkRequest);
                    deliverError(responseException4, networkRequest);
                } else {
                    PatternWrapper h2 = networkRequest.parseResponse(executeGet);
                    ResponseException responseException5 = (ResponseException) h2.error;
                    if (responseException5 == null) {
                        networkRequest.deliverResponse(h2);
                    } else {
                        deliverError(responseException5, networkRequest);
                    }
                }
            } catch (Exception e3) {
                deliverError(new ResponseException(e3), networkRequest);
            } finally {
                // Same cleanup as the POST path: httpResponse2 stays null if executeGet threw.
                LoggerAdapter.closeQuietly(networkRequest, httpResponse2);
            }
        }
    }
}
