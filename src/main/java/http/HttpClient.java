/*
 * Sends form posts over OkHttp. The constructor builds one client, with the debug interceptor when
 * DebugFlags.localServer is set. execute posts a Request with no extra headers and returns its
 * status and open body, while newCall wraps a BaseRequest in a Call that adds headers and a
 * timeout and keeps only the status code. Both paths build the request through post.
 */
package http;

import app.network.DebugFlags;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.BaseRequest;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import response.Response;
import response.Status;

/**
 * The statistics SDK's HTTP client: each request is a form post over OkHttp. Like the app's own
 * client it is pointed at a local server by the record.server setting (DebugFlags.localServer).
 */
public final class HttpClient {
    private final OkHttpClient client;

    public HttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The interceptor has to be added before build; every Call's client is derived from this
        // one and inherits it.
        if (DebugFlags.localServer != null) builder.addInterceptor(DebugFlags.localServer);
        client = builder.build();
    }

    public Response execute(Request request) throws IOException {
        okhttp3.Response response = client.newCall(post(request, Collections.emptyMap())).execute();
        return new Response(new Status(response.code()), response.body());
    }

    public Call newCall(BaseRequest request) {
        return new Call(request);
    }

    private static okhttp3.Request post(Request request, Map<?, ?> headers) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<?, ?> param : ((Map<?, ?>) request.getParams()).entrySet()) {
            // Null values are dropped rather than sent as the text null; keys and all other values
            // go through String.valueOf.
            if (param.getValue() != null) form.add(String.valueOf(param.getKey()), String.valueOf(param.getValue()));
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl()).post(form.build());
        for (Map.Entry<?, ?> header : headers.entrySet()) {
            builder.header(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
        }
        return builder.build();
    }

    /** An upload waiting to be sent, within the request's timeout. */
    public final class Call {
        private final BaseRequest request;

        Call(BaseRequest request) {
            this.request = request;
        }

        public HttpResponse execute() throws IOException {
            // newBuilder shares this client's connection pool and interceptors. callTimeout bounds
            // the whole call, and a timeout of 0 means no limit.
            OkHttpClient timed = client.newBuilder().callTimeout(request.getTimeout(), TimeUnit.MILLISECONDS).build();
            // try-with-resources closes the response and its body, since only the code is kept.
            try (okhttp3.Response response = timed.newCall(post(request, request.getHeaders())).execute()) {
                return new HttpResponse(response.code());
            }
        }
    }
}
