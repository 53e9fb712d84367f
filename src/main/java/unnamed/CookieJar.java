/*
 * Declares how cookies are loaded for a request URL and stored from a response, using OkHttp's
 * Cookie and HttpUrl types, with a shared constant implementation for callers that need no cookie
 * state.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieJar {

    /**
     * Loads nothing and discards whatever is saved.
     */
    CookieJar NO_COOKIES = new CookieJar() {
        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            // An immutable empty list on every call, so callers must not add to it.
            return Collections.emptyList();
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

        }
    };

    List<Cookie> loadForRequest(HttpUrl url);

    void saveFromResponse(HttpUrl url, List<Cookie> cookies);
}
