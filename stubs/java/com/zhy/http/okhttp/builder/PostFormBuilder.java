// Stand-in for okhttputils' PostFormBuilder (com.zhy.http.okhttp.builder): POST form, multipart when
// files are added. files and addFile as the app calls them.
package com.zhy.http.okhttp.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private static final class FileInput {
        final String key;
        final String filename;
        final File file;

        FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }

    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder files(String key, Map<String, File> files) {
        if (files != null) {
            for (Map.Entry<String, File> e : files.entrySet()) {
                this.files.add(new FileInput(key, e.getKey(), e.getValue()));
            }
        }
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    @Override
    protected void fill(Request.Builder b) {
        if (files.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                fb.add(e.getKey(), nn(e.getValue()));
            }
            b.post(fb.build());
            return;
        }
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            mb.addFormDataPart(e.getKey(), nn(e.getValue()));
        }
        for (FileInput f : files) {
            // A null filename falls back to the file's own name here; okhttputils passes the given
            // filename through as it is.
            String name = f.filename == null ? f.file.getName() : f.filename;
            String mime = URLConnection.guessContentTypeFromName(name);
            MediaType type = MediaType.parse(mime == null ? "application/octet-stream" : mime);
            mb.addFormDataPart(f.key, name, RequestBody.create(type, f.file));
        }
        b.post(mb.build());
    }
}
