package unnamed;

import java.io.Serializable;

/**
 * Serializable, so a list of videos travels in the player's "video_info" bundle.
 */
public class Video implements Serializable {
    public final String path;
    public final String title;

    public Video(String path, String title) {
        this.path = path;
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }
}
