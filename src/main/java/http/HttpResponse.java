/*
 * Immutable status code that HttpClient.Call.execute returns once the response is closed.
 */
package http;

/** The HTTP status of a log upload. */
public final class HttpResponse {
    public final int code;

    public HttpResponse(int code) {
        this.code = code;
    }
}
