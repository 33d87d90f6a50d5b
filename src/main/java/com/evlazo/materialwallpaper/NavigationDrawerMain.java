/*
 * Shows a drawer of categories and a list of wallpaper image paths, both parsed once at creation
 * from JSON strings held by JSONDB under the "MaterialWallpaper" key. Tapping a category sets the
 * title to its name, swaps the wallpaper list's adapter for one holding only entries whose cat_id
 * equals that category's cid, and closes the drawer. The parsed arrays stay in fields so the click
 * listener reads the same data later, and list builds every adapter.
 */
package com.evlazo.materialwallpaper;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.beldalix.adventure.winkymagicalfairycastlerun.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerMain extends ActionBarActivity {

    /**
     * Row positions in the category list match indexes in this array, because its adapter is built
     * with no cid filter and keeps entry order.
     */
    private JSONArray categories;
    private JSONArray wallpapers;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_drawer_main);
        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        final ListView wallpaperList = (ListView) findViewById(R.id.wallpapers);
        ListView categoryList = (ListView) findViewById(R.id.categories);

        try {
            categories = new JSONObject(JSONDB.getCat()).getJSONArray("MaterialWallpaper");
            wallpapers = new JSONObject(JSONDB.getLatest()).getJSONArray("MaterialWallpaper");
        } catch (JSONException e) {
            // Rethrown unchecked so creation fails outright instead of showing empty lists.
            throw new IllegalStateException("JSONDB holds invalid JSON", e);
        }
        categoryList.setAdapter(list(categories, "category_name", null));
        // A null cid keeps every entry, so all wallpapers show until a category is chosen.
        wallpaperList.setAdapter(list(wallpapers, "image", null));

        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Safe to index by position only because the category adapter was built
                // unfiltered.
                JSONObject category = categories.optJSONObject(position);
                setTitle(category.optString("category_name"));
                // Numbers are quoted strings in JSONDB: compare them as numbers.
                wallpaperList.setAdapter(list(wallpapers, "image", Integer.valueOf(category.optString("cid"))));
                drawer.closeDrawers();
            }

        });
    }

    // Lists the field of each entry, or with a cid only of the entries whose cat_id is that cid.
    private ArrayAdapter<String> list(JSONArray entries, String field, Integer cid) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            // Both sides are parsed before comparing, so a cid of "3" matches a cat_id of "03"; a
            // missing or non-numeric cat_id makes optString give an empty string and
            // Integer.valueOf throw NumberFormatException.
            if (cid == null || cid.equals(Integer.valueOf(entry.optString("cat_id")))) {
                items.add(entry.optString(field));
            }
        }
        // Each string fills the single TextView of the platform's one-line row layout.
        return new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items);
    }
}
