package app.util;

import android.content.res.Resources;

public class DensityUtil {

    /** dp to whole pixels at the display's density. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
