package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriHelper {

    /**
     * The player opens the file itself, so a file URI serves.
     */
    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
