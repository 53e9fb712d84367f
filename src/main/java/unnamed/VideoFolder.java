/*
 * A named group of videos whose list starts empty and is filled by callers through getVideos,
 * which hands out the live list rather than a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VideoFolder {
    public final String name;
    public final List<Video> videos = new ArrayList<>();

    public VideoFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Video> getVideos() {
        return videos;
    }
}
