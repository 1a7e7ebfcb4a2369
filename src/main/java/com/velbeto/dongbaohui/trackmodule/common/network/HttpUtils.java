/*
 * Sends GET and POST requests over HttpURLConnection and turns each reply into an HttpResponse.
 * Both paths end in read, which fetches the status, drains the matching stream as UTF-8 and always
 * disconnects. IOExceptions reach the caller.
 */
package com.velbeto.dongbaohui.trackmodule.common.network;

import com.velbeto.dongbaohui.trackmodule.common.CloseUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HttpURLConnection请求，IO异常向上抛出
 */
public class HttpUtils {

    public static HttpResponse httpGet(String requestUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        return read(connection);
    }

    public static HttpResponse httpPost(HttpRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(request.getConnectTimeout());
            connection.setReadTimeout(request.getReadTimeout());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain;charset=UTF-8");
            // Getting the output stream opens the connection, so connect failures surface here and
            // fall into the catch below.
            OutputStream os = connection.getOutputStream();
            try {
                os.write(request.getParasString().getBytes("UTF-8"));
            } finally {
                CloseUtils.closeIO(os);
            }
        } catch (IOException | RuntimeException e) {
            connection.disconnect();
            throw e;
        }
        return read(connection);
    }

    private static HttpResponse read(HttpURLConnection connection) throws IOException {
        try {
            int code = connection.getResponseCode();
            // Codes 400 and up carry their body on the error stream, which can be null when the
            // server sent none; in that case the body is the empty string.
            InputStream is = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (is != null) {
                byte[] buffer = new byte[4096];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    body.write(buffer, 0, length);
                }
                CloseUtils.closeIO(is);
            }
            return new HttpResponse(code, body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
