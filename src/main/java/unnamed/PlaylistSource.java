package unnamed;

import java.util.Collections;
import java.util.List;

public interface PlaylistSource {

    /**
     * Loads nothing and discards whatever is saved.
     */
    PlaylistSource EMPTY = new PlaylistSource() {
        @Override
        public List<dm> loadItems(km account) {
            return Collections.emptyList();
        }

        @Override
        public void saveItems(km account, List<dm> items) {

        }
    };

    List<dm> loadItems(km account);

    void saveItems(km account, List<dm> items);
}
