package request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import http.HttpRequest;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for the okhttputils-style form POST builder (the library is not served here): its params as a form, or
 * with files as multipart parts.
 */
public class FormRequest extends HttpRequest {

    public List<FileInput> files = new ArrayList<>();

    public static class FileInput {
        public final String key;
        public final String filename;
        public final File file;

        public FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }

    @Override
    protected Request toRequest() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (FileInput input : files) {
                // This stub sends every file as octet-stream, while okhttputils guesses the type
                // from the file name.
                multipart.addFormDataPart(input.key, input.filename,
                        RequestBody.create(input.file, MediaType.parse("application/octet-stream")));
            }
            body = multipart.build();
        }
        return withHeaders(new Request.Builder()).url(url).post(body).build();
    }
}
