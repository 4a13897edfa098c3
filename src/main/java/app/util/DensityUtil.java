package d.d.a.a;

import android.content.res.Resources;

public class c_2 {

    /** dp to whole pixels at the display's density. */
    public static int b(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
