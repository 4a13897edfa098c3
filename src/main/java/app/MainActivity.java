/*
 * Builds the start screen: three list views get adapters that begin empty and fill when their
 * repository answers. Tools and unread notices load once in onCreate, while the keyword
 * suggestions reload on every edit of the text box, always asking for page 1. Every load goes
 * through observer(), which turns a callback into an Observer the repositories can feed, so
 * updates and error logging follow one path.
 */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.AbsListView;
import android.widget.EditText;

import app.adapter.KeywordsAdapter;
import app.adapter.NoticeAdapter;
import app.adapter.ToolsAdapter;
import app.repository.HomeRepository;
import app.repository.ToolRepository;

import com.kangdr.diansuda.R;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

/** The start: the tools grid, a keyword box with its suggestions, and the unread notices. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ToolRepository toolRepository = new ToolRepository();
        HomeRepository homeRepository = new HomeRepository();

        ToolsAdapter toolsAdapter = new ToolsAdapter(R.layout.item_tools, new ArrayList<>());
        KeywordsAdapter keywordsAdapter = new KeywordsAdapter(R.layout.item_keyword, new ArrayList<>());
        NoticeAdapter noticeAdapter = new NoticeAdapter(R.layout.item_notice, new ArrayList<>());
        ((AbsListView) findViewById(R.id.gv_tools)).setAdapter(toolsAdapter);
        ((AbsListView) findViewById(R.id.lv_keywords)).setAdapter(keywordsAdapter);
        ((AbsListView) findViewById(R.id.lv_notices)).setAdapter(noticeAdapter);

        toolRepository.loadTools(observer(entity -> toolsAdapter.setNewData(entity.data)));
        homeRepository.queryUnread(observer(entity -> noticeAdapter.setNewData(entity.data)));
        ((EditText) findViewById(R.id.et_keyword)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                // Runs on each change, so typing "bag" sends three requests; keyword is captured
                // per call, so each answer is shown with the text it was asked for.
                toolRepository.loadKeywords(keyword, 1, observer(entity -> {
                    // Set before setNewData, whose refresh rebinds the rows with this keyword.
                    keywordsAdapter.setKeyword(keyword);
                    keywordsAdapter.setNewData(entity.data.getList());
                }));
            }
        });
    }

    /**
     * A PublishSubject passes on only what arrives after a subscriber joins, so it is subscribed
     * here before any repository gets it; errors are logged, since RxJava raises
     * OnErrorNotImplementedException when no error handler is given.
     */
    private static <T> Observer<T> observer(Consumer<T> onLoaded) {
        PublishSubject<T> loaded = PublishSubject.create();
        loaded.subscribe(onLoaded, e -> Log.e("MainActivity", "load failed", e));
        return loaded;
    }
}
