/*
 * Launches MainActivity under Robolectric, takes the SearchView from the action bar and the
 * RecyclerView from the content frame, and checks which channel names get laid out after a query
 * and what a row's watch click toasts.
 */
package net.selveto.app;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SearchView search;
    private RecyclerView list;

    @Before
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        search = (SearchView) activity.getActionBar().getCustomView();
        // setContentView makes the list the first child of the content frame.
        list = (RecyclerView) activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
    }

    private String names() {
        // A manual measure and layout pass makes the RecyclerView create its rows; without it
        // getChildCount stays zero.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        String names = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            names += ((TextView) list.getChildAt(i).findViewById(R.id.channel)).getText() + ";";
        }
        return names;
    }

    @Test
    public void listsEveryShow() {
        assertEquals("ANTV;RCTI;SCTV;Trans TV;Indosiar;", names());
    }

    @Test
    public void filtersByNameIgnoringCase() {
        search.setQuery("tv", false);
        // Matching ignores case and is not just a prefix test: "tv" keeps Trans TV but drops RCTI.
        assertEquals("ANTV;SCTV;Trans TV;", names());
        search.setQuery("", false);
        assertEquals("ANTV;RCTI;SCTV;Trans TV;Indosiar;", names());
    }

    @Test
    public void watchReportsTheFilteredRow() {
        search.setQuery("sc", false);
        // Called only for its layout pass, so row 0 exists before the click.
        names();
        list.getChildAt(0).findViewById(R.id.watching).performClick();
        assertEquals("Watching SCTV", ShadowToast.getTextOfLatestToast());
    }
}
