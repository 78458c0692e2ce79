/*
 * Shows a search screen that filters a fixed static string array with a toolbar SearchView. Each
 * keystroke and each submit rebuilds the list adapter with the entries that contain the typed
 * text. The list is first shown unfiltered from onCreate, before the menu and its SearchView
 * exist.
 */
package cn.telvobex.support.component;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.telvobex.changfu.R;
import cn.telvobex.feparks.databinding.SearchMainBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    private SearchView searchView;
    private ListView resultListView;

    /** 本地数据源*/
    public static String ssss[] = new String[]{"a", "b"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchMainBinding binding = DataBindingUtil.setContentView(this, R.layout.search_main);
        resultListView = binding.searchResultLst;
        setupToolbar(binding, true);
        setToolbarTitle(getResources().getString(R.string.search));
        buildListData("");
    }

    /**
     * Creates a new ArrayAdapter on every call instead of updating the existing one.
     */
    private void buildListData(String filterKey) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, query(filterKey));
        resultListView.setAdapter(adapter);
    }

    /**
     * Case-sensitive substring match. For example, "a" keeps only "a". A null or empty key returns
     * ssss itself rather than a copy.
     */
    private String[] query(String filterKey) {
        if (filterKey == null || "".equals(filterKey)) {
            return ssss;
        }

        List<String> result = new ArrayList<String>();
        for (String item : ssss) {
            if (item.contains(filterKey)) {
                result.add(item);
            }
        }

        return result.toArray(new String[result.size()]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        // Expands the search field at once instead of showing only the icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returning true means the submit is handled here.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        buildListData(s);
        return true;
    }

    /**
     * Filters live on every change, including clearing the field, which restores the full list.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        buildListData(s);
        return true;
    }
}
