/*
 * Stand-in for the device that runs the app: under Robolectric, against ApiServer, it starts
 * MainActivity, types the keyword given as -Dkeyword into its box, prints each list's rows (their
 * texts and number of icons) and stops.
 */

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.MainActivity;
import app.adapter.KeywordsAdapter;

import com.kangdr.diansuda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /** Starts the app, types the keyword and waits until the three lists have loaded. */
    public static MainActivity start(String keyword) throws Exception {
        new ApiServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_keyword)).setText(keyword);
        AdapterView<?> keywords = activity.findViewById(R.id.lv_keywords);
        ApiServer.idleUntil(() -> keyword.equals(((KeywordsAdapter) keywords.getAdapter()).keyword)
                && ((AdapterView<?>) activity.findViewById(R.id.gv_tools)).getCount() > 0
                && ((AdapterView<?>) activity.findViewById(R.id.lv_notices)).getCount() > 0);
        return activity;
    }

    @Test
    public void run() throws Exception {
        MainActivity activity = start(System.getProperty("keyword", ""));
        for (int id : new int[] {R.id.gv_tools, R.id.lv_keywords, R.id.lv_notices}) {
            System.out.print(activity.getResources().getResourceEntryName(id) + ":\n" + shown(activity.findViewById(id)));
        }
    }

    /** A line for each row of the list: its texts and its number of icons. */
    public static String shown(AdapterView<?> list) {
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            StringBuilder row = new StringBuilder(" ");
            int icons = describe(list.getAdapter().getView(i, null, list), row);
            lines.append(row).append(" (").append(icons).append(" icons)\n");
        }
        return lines.toString();
    }

    /** Appends the texts that view shows and counts its images. */
    private static int describe(View view, StringBuilder row) {
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        if (view instanceof TextView) {
            row.append(" ").append(((TextView) view).getText());
        }
        int icons = view instanceof ImageView ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            icons += describe(((ViewGroup) view).getChildAt(i), row);
        }
        return icons;
    }
}
