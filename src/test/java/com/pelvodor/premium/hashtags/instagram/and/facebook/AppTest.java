/*
 * Robolectric tests of the visible flows: loading screen to main list, category to tag sets, copy
 * and share, search, drawer actions and the back key. The static helpers are shared with AdsTest.
 * main() and follow() build activities through setup and then drain the main looper, row() and
 * text() read rows that are laid out, and await() polls for work that other threads hand to the
 * main thread. The expected counts and strings (22 categories, three Animals tag sets, Dogs and
 * Cats with their tags) come from the bundled category data.
 */
package com.pelvodor.premium.hashtags.instagram.and.facebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.submenu.MainCategoryAdapter;
import b.b.b.a.e.a.mk2;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The store page that rate must open, through the store app and through the fallback alike.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.hashtags";

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs every task queued on the main looper, including runOnUiThread posts from other threads.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main thread until the condition holds, for work that other threads post to it. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of a 10 ms sleep followed by idle, so roughly 3 s plus idle time. The
        // sleep gives the other thread time to post.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(condition.getAsBoolean());
    }

    static MainActivity main() {
        // setup() takes the activity through create, start, post-create, resume and visible; the
        // idle then runs what those steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Creates the activity that was started last, from its intent. */
    static <T extends Activity> T follow(Class<T> type) {
        // Takes the next started intent off the queue instead of peeking, so each started activity
        // is followed once. A null intent throws before the class check.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps its extras, such as the name SubMenuActivity
        // needs.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static View row(RecyclerView list, int position) {
        // Only laid-out positions have a holder. Any other position gives null, and itemView then
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static Bundle adExtras(AdView adView) {
        // The AdMobAdapter extras bundle of the banner's request, where the npa flag is placed.
        return adView.request.a.a.getBundle(AdMobAdapter.class.getName());
    }

    static SubMenuActivity openAnimals() {
        // Row 0 of the main list is Animals, as mainScreenListsCategoriesWithTheirIcons checks.
        row(main().recyclerView, 0).performClick();
        return follow(SubMenuActivity.class);
    }

    @Before
    public void reset() {
        MainActivity.adsRemoved = false;
        ConsentInformation.c(app()).f().consentStatus = ConsentStatus.UNKNOWN;
    }

    @Test
    public void launcherSetsAdsUpAndOpensMainActivity() throws Exception {
        // The loading screen's AssetPreloader thread opens MainActivity and finishes the loading
        // screen through runOnUiThread, which await drives by idling.
        LoadingScreen loading = Robolectric.buildActivity(LoadingScreen.class).setup().get();
        assertTrue(mk2.c().c);
        await(loading::isFinishing);
        // follow takes the MainActivity intent the preloader started; the list must hold all 22
        // main categories.
        assertEquals(22, follow(MainActivity.class).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void mainScreenListsCategoriesWithTheirIcons() {
        MainActivity activity = main();
        assertNotNull(((Toolbar) activity.findViewById(R.id.main_toolbar_id)).getNavigationIcon());
        View first = row(activity.recyclerView, 0);
        assertEquals("Animals", text(first, R.id.maincategory_name));
        ImageView icon = first.findViewById(R.id.maincategory_icon);
        // getCreatedFromResId shows which drawable was set, so this checks that iconId reached
        // setImageResource.
        assertEquals(R.drawable.animals, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.art, shadowOf(((ImageView) row(activity.recyclerView, 1)
                .findViewById(R.id.maincategory_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void categoryOpensItsTagSetsAndArrowClosesIt() {
        SubMenuActivity sub = openAnimals();
        assertEquals("Animals", text(sub.findViewById(R.id.submenu_toolbar_id), R.id.submenu_toolbar_textview_id));
        RecyclerView list = sub.findViewById(R.id.recycler_id_subMenu);
        // Animals holds three tag sets, and row 0 is Dogs.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Dogs", text(row(list, 0), R.id.submenu_name_textView));
        assertEquals("#dog #dogs #puppy #doglover #dogsofinstagram", text(row(list, 0), R.id.submenu_tags_textView));

        Toolbar toolbar = sub.findViewById(R.id.submenu_toolbar_id);
        // The toolbar's navigation arrow is an ImageButton child, and clicking every such child
        // must finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        assertTrue(sub.isFinishing());
    }

    @Test
    public void unknownCategoryShowsNoTagSets() {
        // Names match exactly, so lowercase animals finds no category and the list is empty
        // instead of failing.
        Intent intent = new Intent(app(), SubMenuActivity.class).putExtra("name", "animals");
        SubMenuActivity sub = Robolectric.buildActivity(SubMenuActivity.class, intent).setup().get();
        assertEquals(0, ((RecyclerView) sub.findViewById(R.id.recycler_id_subMenu)).getAdapter().getItemCount());
    }

    @Test
    public void copyPutsTagsOnClipboard() {
        SubMenuActivity sub = openAnimals();
        // Row 1 of Animals is Cats. Its Copy button puts the tags on the clipboard and shows a
        // toast.
        row(sub.findViewById(R.id.recycler_id_subMenu), 1).findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#cat #cats #kitten #catlover #catsofinstagram",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensChooserWithTags() {
        SubMenuActivity sub = openAnimals();
        row(sub.findViewById(R.id.recycler_id_subMenu), 1).findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The subject is the tag-set name followed by Hashtags, and the text is the tags alone.
        assertEquals("Cats Hashtags", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("#cat #cats #kitten #catlover #catsofinstagram", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void searchListsMatchesOrSorryAndTogglesBack() {
        MainActivity activity = main();
        Toolbar toolbar = activity.findViewById(R.id.main_toolbar_id);
        // The same menu item toggles search: this call shows the view, and the one further down
        // hides it.
        toolbar.getMenu().performIdentifierAction(R.id.menuSearch, 0);
        assertEquals(View.VISIBLE, activity.searchView.getVisibility());

        // Submitting runs SearchQueryListener: PUPPY is lowercased to puppy and matches only the
        // Dogs tags.
        activity.searchView.setQuery("PUPPY", true);
        idle();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Dogs", text(row(activity.recyclerView, 0), R.id.submenu_name_textView));

        activity.searchView.setQuery("Street", true);
        idle();
        // Street occurs in the name or tags of two subcategories.
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());

        activity.searchView.setQuery("zzz", true);
        idle();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        // An empty result still shows one row: a SORRY name with No tags found. among its tags.
        assertTrue(text(row(activity.recyclerView, 0), R.id.submenu_name_textView).startsWith("SORRY"));
        assertTrue(text(row(activity.recyclerView, 0), R.id.submenu_tags_textView).contains("No tags found."));

        toolbar.getMenu().performIdentifierAction(R.id.menuSearch, 0);
        idle();
        assertEquals(View.GONE, activity.searchView.getVisibility());
        // Closing search puts MainCategoryAdapter back with all 22 categories.
        assertTrue(activity.recyclerView.getAdapter() instanceof MainCategoryAdapter);
        assertEquals(22, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void drawerOpensPurchaseStorePageAndAppShare() {
        Menu menu = main().navigationView.getMenu();
        // Each drawer action starts one activity, taken in turn with getNextStartedActivity.
        menu.performIdentifierAction(R.id.removeAds, 0);
        assertEquals(PurchaseActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        menu.performIdentifierAction(R.id.rate, 0);
        Intent rate = shadowOf(app()).getNextStartedActivity();
        // Rate first aims the view intent at the store package.
        assertEquals("com.android.vending", rate.getPackage());
        assertEquals(STORE_PAGE, rate.getDataString());

        menu.performIdentifierAction(R.id.shareApplication, 0);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://hashtags.example"));
    }

    @Test
    public void rateFallsBackToPlainViewWithoutStoreApp() {
        Menu menu = main().navigationView.getMenu();
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so the intent aimed at the store package fails here.
        shadowOf(app()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the plain view of the store page resolves, to a made-up browser, so the fallback
        // without a package can start.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);

        menu.performIdentifierAction(R.id.rate, 0);
        Intent rate = shadowOf(app()).getNextStartedActivity();
        // The fallback keeps the same page but drops the package.
        assertNull(rate.getPackage());
        assertEquals(STORE_PAGE, rate.getDataString());
    }

    @Test
    public void backClosesDrawerThenSearchThenScreen() {
        MainActivity activity = main();
        DrawerLayout drawer = activity.drawer;
        SearchView search = activity.searchView;
        ((Toolbar) activity.findViewById(R.id.main_toolbar_id)).getMenu().performIdentifierAction(R.id.menuSearch, 0);
        search.setQuery("dog", true);
        // Opened without animation, so the drawer is open at once and first in line for back.
        drawer.openDrawer(Gravity.START, false);

        activity.onBackPressed();
        // The close does animate: the looper is advanced one second and computeScroll settles the
        // drawer before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(View.VISIBLE, search.getVisibility());

        // The second back leaves search and restores the 22 categories while keeping the screen.
        activity.onBackPressed();
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(22, activity.recyclerView.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());

        // Only with both the drawer and search closed does back finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
