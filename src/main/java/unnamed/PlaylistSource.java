package unnamed;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface PlaylistSource {

    /**
     * Loads nothing and discards whatever is saved.
     */
    PlaylistSource EMPTY = new PlaylistSource() {
        @Override
        public List<Cookie> loadItems(HttpUrl account) {
            return Collections.emptyList();
        }

        @Override
        public void saveItems(HttpUrl account, List<Cookie> items) {

        }
    };

    List<Cookie> loadItems(HttpUrl account);

    void saveItems(HttpUrl account, List<Cookie> items);
}
