/*
 * Builds the request by hand: one part header naming the file, the file's bytes copied in 4 KB
 * chunks, then the closing boundary. The whole response body is then read into memory and decoded
 * as UTF-8.
 */
package com.lorvito.wannengxiaoge.connect;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Uploads one file as multipart/form-data (field "file") to the older picture endpoints
 * (register ID/skill photos, exam photos) and returns the response text, or null when the upload
 * fails. Runs on the caller's thread.
 */
public class UploadUtil {
    /**
     * 10 000 ms, used both for connecting and for each read.
     */
    private static final int TIMEOUT = 10 * 1000;

    public static String uploadFile(File file, String requestURL) {
        // A null or missing file returns null before any connection is opened.
        if (file == null || !file.exists()) return null;
        // A random UUID as the boundary is unlikely to occur inside the file's bytes, where it
        // would end the part early.
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(requestURL).openConnection();
            conn.setReadTimeout(TIMEOUT);
            conn.setConnectTimeout(TIMEOUT);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "utf-8");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            // The blank line (CRLF CRLF) ends the part's headers, and the file bytes follow it
            // directly.
            out.write(("--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n"
                    + "Content-Type: application/octet-stream; charset=utf-8\r\n\r\n").getBytes("utf-8"));
            InputStream in = new FileInputStream(file);
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            in.close();
            // The CRLF ends the file data, and the boundary with a trailing "--" closes the whole
            // body.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes("utf-8"));
            out.flush();
            out.close();
            // Any status other than 200, including other 2xx codes, yields null.
            if (conn.getResponseCode() != 200) return null;
            InputStream resp = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            while ((n = resp.read(buf)) != -1) bytes.write(buf, 0, n);
            resp.close();
            return bytes.toString("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
