/*
 * Maps a resource URL to a local copy by the last path segment alone: a file bundled under
 * assets/web_resources, or a downloaded file under web_resources in internal storage. Missing
 * copies are fetched on one background thread, written to a .part file and renamed into place, so
 * the final name only ever holds a finished download. The serving methods wrap the asset or file
 * stream in a WebResourceResponse with the given MIME type and encoding. Because only the file
 * name is used, two URLs that end in the same name share one local copy.
 */
package com.talnorix.app.utils.web;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import com.talnorix.app.core.MainApplication;
import com.talnorix.app.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local copies of web-page resources (scripts, styles, fonts, images) for the app's web views: a
 * copy bundled in assets/web_resources/ or one downloaded to internal storage, both found by the
 * URL's file name. The web view clients serve these instead of the network.
 */
public class WebviewResourceMappingHelper {

    private static final String TAG = "WebviewResourceMapping";
    private static final String FOLDER = "web_resources";
    /**
     * Lower-case extensions meant to be served from local copies; getOverridableExtensions returns
     * this same set object.
     */
    private static final Set<String> OVERRIDABLE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg", "ttf", "otf", "woff", "woff2", "json"));

    private static WebviewResourceMappingHelper instance;

    /**
     * A single thread runs downloads one after another in submission order.
     */
    private final ExecutorService downloader = Executors.newSingleThreadExecutor();

    private WebviewResourceMappingHelper() {
    }

    public static synchronized WebviewResourceMappingHelper getInstance() {
        if (instance == null) {
            instance = new WebviewResourceMappingHelper();
        }
        return instance;
    }

    private static Context context() {
        return MainApplication.getContext();
    }

    private static String getFileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.equals(".") || name.equals("..") || name.contains("/") ? "" : name;
    }

    private static File getLocalFile(String url) {
        // With an empty name this is the folder itself, so callers check the name or isFile before
        // using it.
        return new File(new File(context().getFilesDir(), FOLDER), getFileName(url));
    }

    /**
     * The extension of the URL's path, lower case, without the dot; "" if none.
     */
    public String getFileExt(String url) {
        String name = getFileName(url);
        int dot = name.lastIndexOf('.');
        // Lower-cased text after the last dot: "Font.WOFF2" gives "woff2", "app.min.js" gives
        // "js", and a name ending in a dot gives "".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public Set<String> getOverridableExtensions() {
        return OVERRIDABLE_EXTENSIONS;
    }

    /**
     * The asset path of the bundled copy, or "" if the app bundles none.
     */
    public String getLocalAssetPath(String url) {
        String name = getFileName(url);
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        try {
            // Lists the asset folder on every call; the name must match a bundled file exactly,
            // case included.
            String[] bundled = context().getAssets().list(FOLDER);
            if (bundled != null && Arrays.asList(bundled).contains(name)) {
                return FOLDER + "/" + name;
            }
        } catch (IOException e) {
            Logger.e(TAG, "getLocalAssetPath: " + e.getMessage());
        }
        return "";
    }

    /**
     * The path of the downloaded copy, or "" if there is none.
     */
    public String getLocalFilePath(String url) {
        File file = getLocalFile(url);
        return !TextUtils.isEmpty(getFileName(url)) && file.isFile() ? file.getAbsolutePath() : "";
    }

    public String getMimeType(String extension) {
        // Sets these types directly; other extensions, including "", go to MimeTypeMap, which
        // returns null for ones it does not know.
        switch (extension) {
            case "js":
                return "application/javascript";
            case "css":
                return "text/css";
            case "json":
                return "application/json";
            case "svg":
                return "image/svg+xml";
            case "woff":
                return "font/woff";
            case "woff2":
                return "font/woff2";
            default:
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
    }

    public static WebResourceResponse getWebResourceResponseFromAsset(String assetPath, String mimeType,
                                                                      String encoding) throws IOException {
        // A missing asset makes open throw IOException, which goes to the caller.
        return new WebResourceResponse(mimeType, encoding, context().getAssets().open(assetPath));
    }

    public static WebResourceResponse getWebResourceResponseFromFile(String filePath, String mimeType,
                                                                     String encoding) throws FileNotFoundException {
        return new WebResourceResponse(mimeType, encoding, new FileInputStream(filePath));
    }

    /**
     * Downloads the resource in the background unless a copy is already stored.
     */
    public void downloadFileIfNotPresent(String url) {
        // Skips URLs with no usable name and ones already stored; the check runs on the caller's
        // thread, so two calls before the first download ends both queue one.
        if (TextUtils.isEmpty(getFileName(url)) || !TextUtils.isEmpty(getLocalFilePath(url))) {
            return;
        }
        downloader.execute(() -> download(url));
    }

    public void deleteFileIfPresent(String url) {
        File file = getLocalFile(url);
        if (file.isFile() && !file.delete()) {
            Logger.e(TAG, "could not delete " + file);
        }
    }

    private void download(String url) {
        File target = getLocalFile(url);
        // Data goes to the .part file first, and only a completed copy is renamed to the target
        // name.
        File partial = new File(target.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            target.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Only a 200 response is stored; any other status is logged and nothing is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Logger.e(TAG, "download " + url + ": HTTP " + connection.getResponseCode());
                return;
            }
            // try-with-resources closes both streams before the rename, so the whole file is on
            // disk when it moves.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            if (!partial.renameTo(target)) {
                Logger.e(TAG, "could not store " + target);
            }
        } catch (IOException e) {
            Logger.e(TAG, "download " + url + ": " + e.getMessage());
        } finally {
            // Runs on every path: after a successful rename the .part file no longer exists, and
            // after a failure this removes the partial data.
            partial.delete();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
