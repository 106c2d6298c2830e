/*
 * Callback with two outcomes: an error message string or a JsonResponse result.
 */
package unnamed;

public interface ResultListener3 {
    void onError(String str);

    void onResult(JsonResponse jsonResponse);
}
