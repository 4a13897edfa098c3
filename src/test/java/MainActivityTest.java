/*
 * Starts the main activity through AppHost with "bag" as keyword and checks what its three lists
 * show once loaded: three tool rows with one icon each, three suggestion rows with 3, 1 and 2
 * icons, and three unread notices with date, title and memo but no icons.
 */
import app.MainActivity;

import com.kangdr.diansuda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsToolsSuggestionsAndUnreadNotices() throws Exception {
        MainActivity activity = AppHost.start("bag");
        assertEquals("  (1 icons)\n  (1 icons)\n  (1 icons)\n", AppHost.shown(activity.findViewById(R.id.gv_tools)));
        assertEquals("  bag 复制 (3 icons)\n  handbag 复制 (1 icons)\n  bag strap 复制 (2 icons)\n", AppHost.shown(activity.findViewById(R.id.lv_keywords)));
        assertEquals("  2026-12-01 Welcome Hi (0 icons)\n  2026-12-02 Sale Half price (0 icons)\n  2026-12-03 Hello Hi (0 icons)\n",
                AppHost.shown(activity.findViewById(R.id.lv_notices)));
    }
}
