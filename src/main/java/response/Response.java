/*
 * Pair returned by HttpClient.execute: status wraps the HTTP code, and body is OkHttp's unread
 * body.
 */
package response;

import okhttp3.ResponseBody;

/** The status and the still open body of an answer; the reader closes the body. */
public final class Response {
    public final Status status;
    public final ResponseBody body;

    public Response(Status status, ResponseBody body) {
        this.status = status;
        this.body = body;
    }

    public Status getStatus() {
        return status;
    }
}
