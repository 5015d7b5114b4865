/*
 * Search for the main screen: it rebuilds activity.searchResults from the JSON text each time a
 * query is submitted, switches the activity into search mode and redraws its list. Typing alone
 * never searches.
 */
package app.submenu;

import android.widget.SearchView;

import com.pelvodor.premium.hashtags.instagram.and.facebook.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * On submit, lists every subcategory whose name or tags hold the query, ignoring case.
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener{
    public MainActivity activity;

    public SearchQueryListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Query and fields are all lowercased with Locale.ROOT, so the result does not depend on
        // the device language. For example, "PUPPY" becomes "puppy" and matches tags containing
        // "#puppy".
        String word = query.toLowerCase(Locale.ROOT);
        // Cleared first, so results never pile up across submits. A failed parse leaves the list
        // empty or partly filled.
        activity.searchResults.clear();
        try {
            // A null text gives an empty result, which still switches to search mode below.
            String json = activity.readDatabaseJson();
            if (json != null)
            {
                // Expected shape: categories.maincategory is an array, and each element has a
                // subcategory array whose objects hold string name and tags. A missing key throws
                // JSONException.
                JSONArray maincategoryJSONArray = new JSONObject(json).getJSONObject("categories").getJSONArray("maincategory");
                for (int i=0 ; i<maincategoryJSONArray.length(); i++)
                {
                    JSONArray subcategoryJSONArray = maincategoryJSONArray.getJSONObject(i).getJSONArray("subcategory");
                    for (int j=0 ; j<subcategoryJSONArray.length(); j++)
                    {
                        JSONObject subCtg_obj = subcategoryJSONArray.getJSONObject(j);
                        // A new SubMenuItem is made for every subcategory, matched or not, and
                        // only matches are kept.
                        SubMenuItem item = new SubMenuItem();
                        item.name = subCtg_obj.getString("name");
                        item.tags = subCtg_obj.getString("tags");
                        // contains("") is true, so an empty query matches every subcategory.
                        if (item.name.toLowerCase(Locale.ROOT).contains(word) || item.tags.toLowerCase(Locale.ROOT).contains(word))
                            activity.searchResults.add(item);
                    }
                }
            }
        }
        catch (JSONException e) {
            // A JSONException stops the walk where it happened, and matches found before it are
            // still shown.
            e.printStackTrace();
        }
        // The flag is set before the refresh, so the redraw uses searchResults rather than the
        // categories.
        activity.searchActive = true;
        activity.refreshRecyclerAdapter();
        // Returning true marks the submit as handled, so the SearchView does not run its own
        // default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // False leaves text changes to the SearchView's default behaviour; nothing is filtered
        // while typing.
        return false;
    }
}
