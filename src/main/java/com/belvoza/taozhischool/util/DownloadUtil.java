/*
 * Streams an HTTP response body into a file and reports progress through a listener, with one
 * lazily made instance shared through get(). download enqueues the request on the app's client. On
 * a successful response it copies the body in 8 KB chunks, sends each change of percentage and a
 * final 100, then calls onDownloadSuccess. Network errors, non-2xx responses and read or write
 * errors end in onDownloadFailed instead.
 */
package com.belvoza.taozhischool.util;

import com.belvoza.taozhischool.App;
import com.belvoza.taozhischool.net.RetrofitManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with the app's shared OkHttpClient. The listener is called on OkHttp's
 * background thread.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Saves url into the app's external files dir under saveDir, named after the url's last path
     * segment, reporting progress 0-100.
     */
    public void download(String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        RetrofitManager.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // Closed here because this path never reaches the try-with-resources below,
                    // which would otherwise release the body.
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                HttpUrl httpUrl = call.request().url();
                File dir = App.getInstance().getExternalFilesDir(saveDir);
                // The file takes the url's last path segment, so .../apk/app-2.apk?v=3 is saved as
                // app-2.apk. FileOutputStream overwrites any file already there with that name.
                File file = new File(dir, httpUrl.pathSegments().get(httpUrl.pathSize() - 1));
                try (ResponseBody body = response.body();
                     OutputStream os = new FileOutputStream(file)) {
                    InputStream is = body.byteStream();
                    // contentLength is -1 when the server sends no length, and the progress step
                    // treats that as unknown.
                    long total = body.contentLength();
                    long sum = 0;
                    int last = 0;
                    byte[] buf = new byte[8192];
                    int len;
                    listener.onDownloading(0);
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        sum += len;
                        // Only changes are reported; an unknown length shows 0 until the end.
                        int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        // With a total of 1,000,000 bytes, 15,000 bytes read gives
                        // 15,000*100/1,000,000 = 1, which is reported once. The product is a long,
                        // so large files do not overflow.
                        if (progress != last) {
                            last = progress;
                            listener.onDownloading(progress);
                        }
                    }
                    // Makes sure listeners always end at 100, even when the length was unknown and
                    // progress stayed at 0.
                    if (last != 100) {
                        listener.onDownloading(100);
                    }
                } catch (IOException e) {
                    listener.onDownloadFailed();
                    return;
                }
                // Runs only after the try has closed both streams, so the file is complete when it
                // is handed over.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {

        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
