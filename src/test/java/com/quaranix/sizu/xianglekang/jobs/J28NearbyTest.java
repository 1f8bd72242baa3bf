/*
 * Exercises the nearby tab of the main screen with a fixed GPS fix. It covers the place list, the
 * city picker that swaps in another city's places, the place search, a tapped suggestion returning
 * its own name, and the route button's map-app choice. Each main-screen case grants location,
 * stores the terms flag, and reruns the application's onCreate before opening the app. Activities
 * are joined by hand: a started intent is built into the next activity, and its result is fed back
 * with receiveResult.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepagePositionActivity;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.SearchDetailActivity;
import com.quaranix.sizu.xianglekang.location.CitySortModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J28: the nearby tab lists the pharmacies and clinics around the phone's position. */
public class J28NearbyTest extends AccountJobTest {

    @Test
    public void nearbyTabListsThePlacesAroundTheGpsFix() throws Exception {
        Gps.allow();
        // a later start of the app: the terms were accepted on an earlier run (AMap's search needs that consent)
        SPUtils.getInstance().put("xieyi", true);
        // The application's onCreate runs again after the flag is stored, so start-up code reads
        // it as already set.
        RuntimeEnvironment.getApplication().onCreate();
        // The navigation layout id passed here selects the tab the app opens on.
        MainActivity main = openApp(R.id.daohanglan_fujinyaodian_layout);
        // The fix is set only after the app is open, and settle() follows before the list is read.
        Gps.at(39.9087, 116.3975, 5000); // Tian'anmen, Beijing
        settle();
        // The nearby tab is the fragment looked up under "Three".
        View nearby = tab(main, "Three").getView();
        RecyclerView list = nearby.findViewById(R.id.recyclerview03);
        // Four places around the fix, with the first-listed pharmacy checked by name.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("康乐大药房(王府井店)", J12FindDoctorTest.text(list, 0, R.id.tv_address_name));
        int clinic = 0; // a clinic's phone is the one its own page gives
        while (!"北京协和医院".equals(J12FindDoctorTest.text(list, clinic, R.id.tv_address_name))) clinic++;
        assertEquals("010-69150001", J12FindDoctorTest.text(list, clinic, R.id.tv_Telephone));

        // the city picker: 上海 moves the map there (AMap's geocoding) and the list shows its places
        click(nearby.findViewById(R.id.tv_return));
        // The picker is not started by Robolectric, so its intent is taken from main and built
        // here.
        Intent pick = shadowOf(main).getNextStartedActivity();
        HomepagePositionActivity picker = Robolectric.buildActivity(HomepagePositionActivity.class, pick).setup().get();
        ListView cities = picker.findViewById(R.id.country_lvcountry);
        // Scans from index 1 and clicks the row whose CitySortModel is named 上海.
        for (int i = 1; i < cities.getCount(); i++)
            if ("上海".equals(((CitySortModel) cities.getItemAtPosition(i)).getName())) cities.performItemClick(null, i, i);
        // Hands the picker's result code and intent back to main as if the picker had finished.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        // The list is replaced with the two places of the chosen city.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("康乐大药房(南京路店)", J12FindDoctorTest.text(list, 0, R.id.tv_address_name));

        // the place search suggests the places of the keyword in the city the screen asks for (成都)
        click(nearby.findViewById(R.id.ll_search));
        // The search screen is built from the intent main started when the search bar was tapped.
        SearchDetailActivity search = Robolectric.buildActivity(SearchDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.edit_tv_search)).setText("王府井");
        settle();
        RecyclerView places = search.findViewById(R.id.lv_position_list);
        // One suggestion only, although the keyword also matches a place in the first city.
        assertEquals(1, places.getAdapter().getItemCount());
        assertEquals("王府井百货(总府路店)", J12FindDoctorTest.text(places, 0, R.id.tv_baidusearch));
    }

    @Test
    public void aTappedSuggestionReturnsItsOwnPlace() throws Exception {
        // An added place in the same district makes the keyword below match more than one row.
        com.google.gson.JsonObject place = new com.google.gson.JsonObject(); // a second place in 成都's 锦江区
        place.addProperty("name", "春熙路");
        place.addProperty("cityname", "成都市");
        place.addProperty("adname", "锦江区");
        place.addProperty("location", "104.080,30.655");
        backend.Backend.store().table("amap_place").add(place);
        SearchDetailActivity search = Robolectric.buildActivity(SearchDetailActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_tv_search)).setText("锦江区");
        settle();
        // Taking row 0 lays out the list, and the tapped row must return its own name and not
        // another row's.
        View first = J12FindDoctorTest.item(search.findViewById(R.id.lv_position_list), 0); // both rows laid out
        first.findViewById(R.id.ll_baidusearch).performClick();
        assertEquals(((android.widget.TextView) first.findViewById(R.id.tv_baidusearch)).getText().toString(),
                shadowOf(search).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void theRouteButtonOffersTheMapAppOnThePhone() throws Exception {
        PackageInfo gaode = new PackageInfo(); // AMap (高德地图) is installed on this phone
        gaode.packageName = "com.autonavi.minimap";
        // Registers the package with the shadowed package manager so that the app's check for
        // installed map apps finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        Gps.allow();
        SPUtils.getInstance().put("xieyi", true);
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity main = openApp(R.id.daohanglan_fujinyaodian_layout);
        Gps.at(39.9087, 116.3975, 5000);
        settle();
        RecyclerView list = tab(main, "Three").getView().findViewById(R.id.recyclerview03);
        // Taps the route button inside the first place's row.
        Lists.tap(list, 0, R.id.daocichuqu); // 到此处去
        settle();
        // The choice dialog must list the installed map app by its shown name.
        assertNotNull(MutualJobTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图"));
    }
}
