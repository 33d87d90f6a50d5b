/*
 * Checks JSONDB's bundled data: category cids are unique integers, there are exactly 33 images,
 * their ids run 200 to 232 in array order, and every image's cat_id names an existing category.
 */
package com.evlazo.materialwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class JSONDBTest {

    @Test
    public void imagesHaveOrderedIdsAndKnownCategories() throws Exception {
        JSONArray categories = new JSONObject(JSONDB.getCat()).getJSONArray("MaterialWallpaper");
        JSONArray images = new JSONObject(JSONDB.getLatest()).getJSONArray("MaterialWallpaper");
        Set<Integer> cids = new HashSet<Integer>();
        for (int i = 0; i < categories.length(); i++) {
            // Set.add returns false on a repeated cid, which fails the test.
            assertTrue(cids.add(Integer.valueOf(categories.getJSONObject(i).getString("cid"))));
        }
        assertEquals(33, images.length());
        for (int i = 0; i < images.length(); i++) {
            JSONObject image = images.getJSONObject(i);
            // Index 0 must hold id "200" and index 32 id "232", with no gaps.
            assertEquals(200 + i, Integer.parseInt(image.getString("id")));
            assertTrue(cids.contains(Integer.valueOf(image.getString("cat_id"))));
        }
    }
}
