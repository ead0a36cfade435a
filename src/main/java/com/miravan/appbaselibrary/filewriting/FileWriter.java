/*
 * Static helpers that map a name and a FileLocation to a File under the app's directories, then
 * write, append, read, delete, download, zip and unzip through java.io streams. Every named
 * operation resolves its target through getFile, which needs AppBase.getContext(). Uris are read
 * through openUri, which opens file Uris directly and sends others to the ContentResolver.
 * Failures are logged and returned as null or false rather than thrown, so callers must check
 * results. All calls block, and downloadFile does network I/O, which Android refuses on the main
 * thread.
 */
package com.miravan.appbaselibrary.filewriting;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.miravan.appbaselibrary.app.AppBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * App Base Library
 * Reads and writes files in the app's storage. Every Uri returned is a file Uri.
 */
public final class FileWriter {

    private static final String TAG = "FileWriter";
    /**
     * Used for every String write, so the bytes on disk are UTF-8 whatever the platform default
     * is.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private FileWriter() {
    }

    /**
     * Where a named file lives
     */
    public enum FileLocation {
        /** App files directory */
        INTERNAL,
        /** App cache directory */
        CACHE_INTERNAL,
        /** External cache directory (internal cache when there is none), for files to share */
        CACHE_EXTERNAL,
        /** The name is an absolute path */
        PATH
    }

    @NonNull
    private static File getFile(@NonNull String name, @NonNull FileLocation location) {
        Context context = AppBase.getContext();
        switch (location) {
            case INTERNAL:
                // A name with slashes points into a subfolder; write and writeToZip create missing
                // parents.
                return new File(context.getFilesDir(), name);
            case CACHE_INTERNAL:
                return new File(context.getCacheDir(), name);
            case CACHE_EXTERNAL:
                File dir = context.getExternalCacheDir();
                // Falls back to the internal cache when getExternalCacheDir returns null, for
                // example when external storage is unavailable.
                return new File(dir != null ? dir : context.getCacheDir(), name);
            default:
                // PATH uses the name as given; a relative name resolves against the process
                // working directory.
                return new File(name);
        }
    }

    @NonNull
    private static InputStream openUri(@NonNull Uri uri) throws IOException {
        // A Uri with no scheme is read as a plain path, so Uri.parse("/data/x.png") reads that
        // file.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        // openInputStream may return null, or throw FileNotFoundException (an IOException) or
        // SecurityException, which the callers catch.
        InputStream in = AppBase.getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("No stream for " + uri);
        }
        return in;
    }

    private static void copy(@NonNull InputStream in, @NonNull OutputStream out) throws IOException {
        // Copies in 8 KB chunks, writing only the n bytes actually read, so the last partial chunk
        // isn't padded.
        byte[] buffer = new byte[8192];
        int n;
        // Reads until read returns -1. Neither stream is closed here; closing is left to the
        // caller.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    @Nullable
    private static Uri write(@NonNull String name, @NonNull byte[] data, @NonNull FileLocation location, boolean append) {
        File file = getFile(name, location);
        File parent = file.getParentFile();
        if (parent != null) {
            // A failed mkdirs is ignored here; the FileOutputStream then throws and the write
            // returns null.
            parent.mkdirs();
        }
        // With append true, bytes are added at the end; with false, an existing file is truncated
        // first.
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
            // Returned inside the try, but the stream still closes. A failure in close lands in
            // the catch, and null is returned instead.
            return Uri.fromFile(file);
        } catch (IOException e) {
            Log.e(TAG, "Write failed: " + file, e);
            return null;
        }
    }

    /**
     * Create or overwrite a file
     *
     * @return The file Uri, null on failure
     */
    @Nullable
    public static Uri writeFile(@NonNull String name, @NonNull byte[] data, @NonNull FileLocation location) {
        return write(name, data, location, false);
    }

    /**
     * Create or overwrite a file with UTF-8 text
     *
     * @return The file Uri, null on failure
     */
    @Nullable
    public static Uri writeFile(@NonNull String name, @NonNull String data, @NonNull FileLocation location) {
        return write(name, data.getBytes(UTF8), location, false);
    }

    /**
     * Append UTF-8 text to a file, creating it when absent
     *
     * @return The file Uri, null on failure
     */
    @Nullable
    public static Uri appendFile(@NonNull String name, @NonNull String data, @NonNull FileLocation location) {
        return write(name, data.getBytes(UTF8), location, true);
    }

    /**
     * @return The file's bytes, null when missing or unreadable
     */
    @Nullable
    public static byte[] readFile(@NonNull String name, @NonNull FileLocation location) {
        File file = getFile(name, location);
        // isFile is false for both a missing path and a directory, so both give null.
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            // The whole file ends up in memory as one array.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } catch (IOException e) {
            Log.e(TAG, "Read failed: " + file, e);
            return null;
        }
    }

    /**
     * Write a bitmap as PNG
     *
     * @return The file Uri, null on failure
     */
    @Nullable
    public static Uri writeImage(@NonNull String name, @NonNull Bitmap bitmap, @NonNull FileLocation location) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored; compress returns false when the
        // bitmap can't be encoded.
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
            return null;
        }
        // The PNG is fully built in memory before the file is touched, so a failed encode leaves
        // an existing file as it was.
        return writeFile(name, out.toByteArray(), location);
    }

    /**
     * @return The decoded image, null when missing or not an image
     */
    @Nullable
    public static Bitmap readImage(@NonNull String name, @NonNull FileLocation location) {
        File file = getFile(name, location);
        // decodeFile itself returns null for data it can't decode.
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /**
     * Read an image from a Uri. With PATH the Uri itself is read (file or content Uri), otherwise
     * its last path segment names the file in the location.
     *
     * @return The decoded image, null on failure
     */
    @Nullable
    public static Bitmap readImage(@NonNull Uri uri, @NonNull FileLocation location) {
        if (location != FileLocation.PATH) {
            String name = uri.getLastPathSegment();
            return name == null ? null : readImage(name, location);
        }
        try (InputStream in = openUri(uri)) {
            // decodeStream returns null for non-image data, and that null reaches the caller
            // without a log.
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Image read failed: " + uri, e);
            return null;
        }
    }

    /**
     * @return The Uri of an existing file, null when absent
     */
    @Nullable
    public static Uri getFileUri(@NonNull String name, @NonNull FileLocation location) {
        File file = getFile(name, location);
        // exists is also true for directories, so a directory name yields a Uri too.
        return file.exists() ? Uri.fromFile(file) : null;
    }

    /**
     * @return True if the file was deleted
     */
    public static boolean deleteFile(@NonNull String name, @NonNull FileLocation location) {
        // File.delete removes only files and empty directories; a missing file gives false.
        return getFile(name, location).delete();
    }

    /**
     * Empty the internal cache directory
     */
    public static void deleteCache() {
        // Only the contents of the internal cache go. The directory itself stays, and
        // CACHE_EXTERNAL files are not touched.
        File[] files = AppBase.getContext().getCacheDir().listFiles();
        // listFiles returns null on an I/O error or when the path isn't a directory.
        if (files != null) {
            for (File f : files) {
                deleteRecursive(f);
            }
        }
    }

    private static void deleteRecursive(@NonNull File file) {
        // For a plain file, listFiles returns null, which ends the recursion. Children go first
        // because a directory must be empty before it can be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteRecursive(c);
            }
        }
        // The result is ignored, so a file that can't be deleted is left in place without a log.
        file.delete();
    }

    /**
     * Download a URL into the location, named after the URL's last path segment
     *
     * @return The file Uri, null on failure
     */
    @Nullable
    public static Uri downloadFile(@NonNull String url, @NonNull FileLocation location) {
        HttpURLConnection connection = null;
        try {
            // The cast throws ClassCastException for non-HTTP URLs such as file:, and the catch
            // turns it into null; https connections subclass HttpURLConnection and pass. A
            // malformed URL raises MalformedURLException, an IOException.
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Allows 15 s to connect and 30 s between reads; either timeout raises
            // SocketTimeoutException, an IOException.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // getResponseCode sends the request. Any code other than 200, including 204 or a
            // redirect that wasn't followed, gives null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "Download failed: HTTP " + connection.getResponseCode() + " " + url);
                return null;
            }
            String name = Uri.parse(url).getLastPathSegment();
            File file = getFile(name == null || name.isEmpty() ? "download" : name, location);
            // If the copy fails, the partly written file stays in place and null is returned.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                copy(in, out);
            }
            return Uri.fromFile(file);
        } catch (IOException | ClassCastException e) {
            Log.e(TAG, "Download failed: " + url, e);
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, including the early return for a non-200 code.
                connection.disconnect();
            }
        }
    }

    /**
     * Zip the files behind the Uris into one archive; each entry takes the bare file name of its
     * Uri. Null Uris are skipped.
     *
     * @return The archive Uri, null on failure
     */
    @Nullable
    public static Uri writeToZip(@NonNull Uri[] uris, @NonNull String name, @NonNull FileLocation location) {
        File file = getFile(name, location);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (Uri uri : uris) {
                // Null entries are skipped and leave no trace in the archive.
                if (uri == null) {
                    continue;
                }
                try (InputStream in = openUri(uri)) {
                    // The entry opens only after its source does, so an unreadable source can't
                    // leave an empty entry. Two sources with the same last segment make
                    // putNextEntry throw a ZipException, which fails the whole archive.
                    zip.putNextEntry(new ZipEntry(uri.getLastPathSegment()));
                    copy(in, zip);
                    zip.closeEntry();
                }
            }
            return Uri.fromFile(file);
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Zip failed: " + file, e);
            // Any failure removes the partial archive, so nothing half-written is left at the
            // target.
            file.delete();
            return null;
        }
    }

    /**
     * Unpack an archive into the location; entries are stored under their bare file names
     *
     * @return True if the whole archive was read
     */
    public static boolean readFromZip(@NonNull Uri uri, @NonNull FileLocation location) {
        // Closing the ZipInputStream also closes the stream from openUri.
        try (ZipInputStream zip = new ZipInputStream(openUri(uri))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Directory entries are skipped; the files inside them come through as their own
                // entries.
                if (entry.isDirectory()) {
                    continue;
                }
                // Only the entry's file name is kept, so "img/a/photo.png" lands as photo.png.
                // Entries with the same name in different folders overwrite each other, and the
                // later one wins.
                File file = getFile(new File(entry.getName()).getName(), location);
                try (OutputStream out = new FileOutputStream(file)) {
                    // On a ZipInputStream, read returns -1 at the end of the current entry, so
                    // copy stops there and getNextEntry moves on.
                    copy(zip, out);
                }
            }
            // An exception midway returns false, but files already extracted stay.
            return true;
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Unzip failed: " + uri, e);
            return false;
        }
    }
}
