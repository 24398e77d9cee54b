/*
 * Runs each POST on a shared thread pool, writes the body as UTF-8 text and reads the whole answer
 * as a string. It then posts onSuccess or onFailure back through a main-looper Handler. address
 * rewrites the host before each request, and read drains whichever stream the status selects.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests to the IR-code and provider servers: the body as JSON (a String as it is), the
 * answer handed to the callback on the main thread. The setting rcb.server, when given, points
 * the servers' addresses at another host (scheme, host and port), keeping their paths.
 */
public final class RemoteProvider {
    /**
     * Static, so every RemoteProvider shares one pool. A cached pool adds a thread for each
     * concurrent request and reuses idle ones.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void request(String url, Object body, RequestCallBack<String> callback) {
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address(url)).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // A null body is sent as an empty body, not as JSON null.
                String text = body == null ? "" : body instanceof String ? (String) body : JSON.toJSONString(body);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(text.getBytes(StandardCharsets.UTF_8));
                }
                // Any HTTP status, including 4xx and 5xx, goes to onSuccess with its body. Only an
                // IOException reaches onFailure.
                int status = connection.getResponseCode();
                // getErrorStream can return null when there is no error body. read then returns
                // null, and that null becomes the result.
                String answer = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                mainHandler.post(() -> callback.onSuccess(new ResponseInfo<>(status, answer)));
            } catch (IOException e) {
                mainHandler.post(() -> callback.onFailure(new HttpException(e.getMessage(), e), e.getMessage()));
            }
        });
    }

    static String address(String url) {
        String server = System.getProperty("rcb.server", "");
        return server.isEmpty() ? url : server + url.substring(url.indexOf('/', url.indexOf("://") + 3));
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        // try-with-resources closes the stream once its bytes are copied, whether the copy
        // succeeds or fails.
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            input.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
