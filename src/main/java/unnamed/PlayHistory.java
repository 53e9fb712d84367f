/*
 * Keeps the play history as one Java-serialized list of Video in an app-private file. record
 * reloads the whole list through read, drops any entry with the same path, puts the new video at
 * the front and writes the list back, so nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The videos played, latest first, one entry per path, kept in a private file.
 */
public class PlayHistory {
    public static final String FILE_NAME = "play_history";

    @SuppressWarnings("unchecked")
    public static List<Video> read(Context context) {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(FILE_NAME))) {
            // Unchecked cast: the file holds whatever record last wrote.
            return (List<Video>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A missing or unreadable file, as before the first play, gives an empty mutable list
            // that record can still add to.
            return new ArrayList<>();
        }
    }

    public static void record(Context context, Video video) {
        List<Video> history = read(context);
        // Iterator removal drops an earlier play of the same path without a
        // ConcurrentModificationException.
        for (Iterator<Video> it = history.iterator(); it.hasNext(); ) {
            if (it.next().getPath().equals(video.getPath())) {
                it.remove();
            }
        }
        history.add(0, video);
        // MODE_PRIVATE replaces the file's contents each time; on a failed write only the stack
        // trace is printed and this play is not kept.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE))) {
            out.writeObject(history);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
