/*
 * Stand-in for the phone that hosts the app: starts the API stand-in (ApiServer), points the app at
 * it, launches MainActivity under Robolectric and prints what its first screen holds. It is run by
 * the README's start command (mvn -q test -Dtest=AppHost), not by the test suite.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bratabex.policescanner.MainActivity;
import com.bratabex.policescanner.R;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        ApiServer api = ApiServer.start(0);
        System.setProperty("policescanner.api", api.baseUrl());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView info = main.findViewById(R.id.tvInformasi);
        for (int i = 0; i < 500 && info.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View root = main.findViewById(R.id.content_main);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + main.getSupportActionBar().getTitle() + " ==");
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
        texts.forEach(System.out::println);
        Menu menu = new PopupMenu(main, root).getMenu();
        main.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("[menu] " + menu.getItem(i).getTitle());
        }
        api.stop();
    }

    /** The texts the screen shows, each once (the slider repeats its slides). */
    private static void collect(View view, Set<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
