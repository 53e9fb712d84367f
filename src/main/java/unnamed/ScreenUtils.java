/*
 * Static helpers that read sizes from a context's display metrics and theme, both given in raw
 * pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class ScreenUtils {

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The theme's value of a dimension attribute, such as android.R.attr.actionBarSize, in pixels.
     */
    public static int getThemeAttributeDimensionSize(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            // An attribute the theme does not define gives 0 rather than an error.
            return 0;
        }
        // Converts the packed dimension to whole pixels using the screen density: 56dp at density
        // 3 gives 168.
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }
}
