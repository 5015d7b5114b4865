/*
 * Shows the hashtag sets of one category, using the "name" extra from the launching intent. It
 * collects the matching entries from the bundled database.json asset into subMenuItems and shows
 * them in a vertical RecyclerView through SubMenuAdapter. A banner ad is then loaded unless
 * MainActivity.adsRemoved is set. The stored consent decides whether the request asks for
 * non-personalised ads.
 */
package com.pelvodor.premium.hashtags.instagram.and.facebook;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.b.a.a.e;
import app.submenu.SubMenuItem;
import app.submenu.SubMenuAdapter;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubMenuActivity extends AppCompatActivity {
    public String categoryName;
    /**
     * Filled once in onCreate and then handed to the adapter by reference. It stays empty if the
     * asset is missing, cannot be parsed, or has no matching category.
     */
    public List<SubMenuItem> subMenuItems = new ArrayList<SubMenuItem>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        super.onCreate(savedInstanceState);
        // This is enabled before setContentView so vector drawables referenced by the layout can
        // be inflated on older API levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_sub_menu);

        Toolbar toolBar = findViewById(R.id.submenu_toolbar_id);
        setSupportActionBar(toolBar);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.baseline_arrow_back_24, null);
        toolBar.setNavigationIcon(drawable);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The toolbar back arrow just closes this activity, returning to whichever screen
                // started it.
                finish();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler_id_subMenu);

        TextView toolbarTextView = findViewById(R.id.submenu_toolbar_textview_id);
        // This may be null if the extra was not set. In that case no category name equals it, and
        // the list stays empty.
        categoryName = getIntent().getStringExtra("name");
        toolbarTextView.setText(categoryName);

        // json stays null if opening or reading the asset fails, and the parse step below checks
        // for that.
        String json = null;
        try {
            InputStream is = getAssets().open("database.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }


        try {

            if (json != null)
            {
                JSONObject obj = new JSONObject(json);
                // The expected shape is categories, then a maincategory array of objects with name
                // and subcategory, and each subcategory object has name and tags. Any missing key
                // throws a JSONException.
                JSONObject categoryListObject = obj.getJSONObject("categories");
                JSONArray maincategoryJSONArray = categoryListObject.getJSONArray("maincategory");

                for (int i=0 ; i<maincategoryJSONArray.length(); i++)
                {
                    JSONObject category_object = maincategoryJSONArray.getJSONObject(i);

                    String name_in_array = category_object.getString("name");
                    // Names must match exactly, including case. Because of the break, only the
                    // first category with that name is used.
                    if (name_in_array.equals(categoryName))
                    {
                        JSONArray subcategoryJSONArray = category_object.getJSONArray("subcategory");

                        for (int j=0 ; j<subcategoryJSONArray.length(); j++)
                        {
                            JSONObject subCtg_obj = subcategoryJSONArray.getJSONObject(j);
                            SubMenuItem item = new SubMenuItem();
                            item.name = subCtg_obj.getString("name");
                            item.tags = subCtg_obj.getString("tags");
                            subMenuItems.add(item);

                        }
                        break;
                    }
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        // This tells RecyclerView that changes to the list's contents do not change the view's own
        // size.
        recyclerView.setHasFixedSize(true);

        // Because a base context is passed here, the share action in the holders must add
        // FLAG_ACTIVITY_NEW_TASK.
        SubMenuAdapter adapter = new SubMenuAdapter(getBaseContext(), subMenuItems);
        recyclerView.setAdapter(adapter);

        SharedPreferences sharedPreferences = getSharedPreferences("consent", Context.MODE_PRIVATE);
        Bundle extras = new Bundle();
        // Only a stored consentResult of exactly "1" adds npa=1 to the extras. A missing key or
        // any other value, such as "0", leaves the extras empty.
        if (sharedPreferences.contains("consentResult")) {
            String consentResult = sharedPreferences.getString("consentResult","0");
            if (consentResult != null && consentResult.equals("1")) {
                extras.putString("npa", "1");
            }
        }

        AdView adView = findViewById(R.id.adViewSubMenu);

        // The static flag is read only when the activity is created, so a change while this screen
        // is open does not update the banner.
        if (!MainActivity.adsRemoved)
        {
            adView.setVisibility(View.VISIBLE);
            e.a_2 builder = new e.a_2();
            builder.a(AdMobAdapter.class, extras);
            e adRequest = builder.b();
            adView.b(adRequest);
        }
        else {
            // GONE rather than INVISIBLE, so the unused banner takes no space in the layout.
            adView.setVisibility(View.GONE );
        }
    }
}
