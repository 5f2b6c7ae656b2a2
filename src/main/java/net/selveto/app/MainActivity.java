/*
 * Shows five channels in a RecyclerView built in code, with a SearchView placed in the action bar
 * as a custom view. Query changes go to the adapter's filter, and a row click toasts the name from
 * the adapter's static filtered list.
 */
package net.selveto.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import net.selveto.app.model.RecyclerViewAdapter;
import net.selveto.app.model.Shows;

public class MainActivity extends Activity
        implements RecyclerViewAdapter.OnMusicListener, SearchView.OnQueryTextListener {
    private RecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new RecyclerViewAdapter(Arrays.asList(new Shows("ANTV"), new Shows("RCTI"),
                new Shows("SCTV"), new Shows("Trans TV"), new Shows("Indosiar")), this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        SearchView search = new SearchView(this);
        search.setOnQueryTextListener(this);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setCustomView(search);
        setContentView(list);
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // Also runs with empty text when the query is cleared, which the tests expect to bring
        // back every channel.
        adapter.getFilter().filter(text);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        // Returning false leaves submit to the SearchView's default handling.
        return false;
    }

    @Override
    public void OnMusicClick(int position) {
        // The position indexes the filtered list, so after the query "sc" position 0 is SCTV, not
        // ANTV.
        Toast.makeText(this, "Watching " + RecyclerViewAdapter.mFilter.get(position).getName(),
                Toast.LENGTH_SHORT).show();
    }
}
