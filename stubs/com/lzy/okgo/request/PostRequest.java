// Small replacement for OkGo 2.x (com.lzy.okgo): a POST. The body is, in this order of choice,
// the given RequestBody, the JSON text, a multipart form (when files are added or multipart is
// asked for) or a url-encoded form of the parameters. Beside a given body or JSON, parameters go
// into the query string.
package com.lzy.okgo.request;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private final LinkedHashMap<String, List<File>> files = new LinkedHashMap<>();
    private RequestBody requestBody;
    private String json;
    private boolean multipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest params(String key, File file) {
        if (key == null || file == null) return this;
        List<File> list = new ArrayList<>();
        list.add(file);
        files.put(key, list);
        return this;
    }

    public PostRequest addFileParams(String key, List<File> list) {
        if (key == null || list == null) return this;
        List<File> existing = files.get(key);
        if (existing == null) files.put(key, existing = new ArrayList<>());
        existing.addAll(list);
        return this;
    }

    public PostRequest isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest requestBody(RequestBody body) {
        this.requestBody = body;
        return this;
    }

    @Override
    protected Request.Builder generateRequest() {
        RequestBody body;
        if (requestBody != null || json != null) {
            body = requestBody != null ? requestBody : RequestBody.create(JSON, json);
            return new Request.Builder().url(urlWithParams()).post(body);
        }
        if (!files.isEmpty() || (multipart && !params.isEmpty())) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> p : params.entrySet()) {
                for (String v : p.getValue()) mb.addFormDataPart(p.getKey(), v);
            }
            for (Map.Entry<String, List<File>> f : files.entrySet()) {
                for (File file : f.getValue()) {
                    // Each file part is always sent as application/octet-stream here, unlike OkGo
                    // 2.x, which guesses the content type from the file name.
                    mb.addFormDataPart(f.getKey(), file.getName(), RequestBody.create(STREAM, file));
                }
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<String>> p : params.entrySet()) {
                for (String v : p.getValue()) fb.add(p.getKey(), v);
            }
            body = fb.build();
        }
        return new Request.Builder().url(url).post(body);
    }
}
