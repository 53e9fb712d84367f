/*
 * Queries MediaStore's external video table for each file's path and title, caches the result in
 * the instance on the first call, and derives folders from that cached list by keying on each
 * path's parent directory. getFolders goes through getVideos, so either may be called first. Files
 * added after the first call are only seen by a new instance.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's videos from MediaStore once and groups them by the folder they are in.
 */
public class VideoFileLoader {
    public final Context context;
    /**
     * Null until the first getVideos; after that the same list is returned, even when the query
     * found nothing.
     */
    public List<Video> videos;

    public VideoFileLoader(Context context) {
        this.context = context;
    }

    public List<Video> getVideos() {
        if (videos != null) {
            return videos;
        }
        // Assigned before the query, so a null cursor still caches an empty list and the query is
        // not retried.
        videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE};
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cursor == null) {
            return videos;
        }
        try {
            // Throws IllegalArgumentException if the cursor lacks a projected column.
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);
            while (cursor.moveToNext()) {
                videos.add(new Video(cursor.getString(pathColumn), cursor.getString(titleColumn)));
            }
        } finally {
            // Closed in finally so the cursor is released even when reading a row fails.
            cursor.close();
        }
        return videos;
    }

    /**
     * One folder per parent directory, named after it, holding its videos in scan order.
     */
    public List<VideoFolder> getFolders() {
        // The linked map keeps folders in the order each directory is first met, and the key
        // groups files by full parent path.
        Map<String, VideoFolder> folders = new LinkedHashMap<>();
        for (Video video : getVideos()) {
            File parent = new File(video.getPath()).getParentFile();
            // Movies/b.mp4 and Movies/c.mp4 share the key Movies. A bare file name has no parent,
            // so such videos share a folder with an empty key and name.
            String key = parent == null ? "" : parent.getPath();
            VideoFolder folder = folders.get(key);
            if (folder == null) {
                folder = new VideoFolder(parent == null ? "" : parent.getName());
                folders.put(key, folder);
            }
            folder.getVideos().add(video);
        }
        return new ArrayList<>(folders.values());
    }
}
