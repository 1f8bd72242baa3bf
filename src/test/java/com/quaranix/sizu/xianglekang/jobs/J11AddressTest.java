/*
 * Drives the delivery-address screens under Robolectric and checks each step against the backend's
 * "address" table. The test signs in, agrees to the terms dialog on the main screen and opens the
 * address list from the "my" tab. It then adds an address through the form and the map picker,
 * reopens that address in the form, edits another row, and makes it the default. mine() re-reads
 * user 1's rows on every call, so each assertion sees the store as it stands after the step
 * before. The steps must run in order, because later counts and positions depend on the row added
 * earlier.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.gaodemap.MapLocationSelectedAddressActivityByGaoDe;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J11: my delivery addresses: the list, a new address, an edited one, the default. */
public class J11AddressTest extends AccountJobTest {

    @Test
    public void myAddressesComeFromTheServerAndAreAddedEditedAndChosen() throws Exception {
        signIn();
        // the first run: the terms are accepted in this session
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getLatestDialog returns the last dialog shown, here the terms prompt raised during
        // setup; if no dialog was shown, findViewById fails with a NullPointerException.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        settle();
        click(main.findViewById(R.id.daohanglan_wodexianglekang_layout));
        Activity list = open(main, myTab(main).findViewById(R.id.mykangle_linear_02),
                HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.class);
        // The count is taken from the server before anything is added, so later checks are
        // relative to it rather than a fixed number, and the list must show exactly that many
        // rows.
        int before = mine().size();
        assertEquals(before, ((RecyclerView) list.findViewById(R.id.recyclerview03)).getAdapter().getItemCount());

        Activity add = open(list, R.id.btn_shouhuodizhiguanli_new, HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity.class);
        // Submitting the empty form must be refused with the incomplete-details toast.
        click(add.findViewById(R.id.btn_addressgetInfo_change));
        assertEquals("请填写完整的收货信息!", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_addressgetInfo_name, "王小二");
        type(add, R.id.et_addressgetInfo_phone, "13900000011");
        // 所在地区: the map picker searches places for a street in the chosen city, a place picked fills the region
        org.zennora.utils.SPUtils.put(com.quaranix.sizu.xianglekang.global.App.context, "CitysAddress", "北京"); // the home tab's city
        Activity map = open(add, R.id.linaer_Address, MapLocationSelectedAddressActivityByGaoDe.class);
        ((TextView) J14ConsultationTest.editText(map.getWindow().getDecorView())).setText("王府井");
        click(MutualJobTest.find(map.getWindow().getDecorView(), "搜索"));
        android.widget.ListView places = J14ConsultationTest.listView(map.getWindow().getDecorView());
        assertEquals(2, places.getAdapter().getCount()); // not 成都's 王府井百货
        // Position 1 picks the second result; the form's region and detailed-address fields take
        // its values and the picker finishes.
        places.performItemClick(null, 1, 1);
        settle();
        assertTrue(map.isFinishing());
        assertEquals("北京市北京市东城区", ((TextView) add.findViewById(R.id.tv_Address)).getText().toString());
        assertEquals("王府井大街138号", ((TextView) add.findViewById(R.id.et_addressgetInfo_detailedAddress)).getText().toString());
        click(add.findViewById(R.id.btn_addressgetInfo_change));
        assertTrue(add.isFinishing());
        // Backend.sentInClear must report false for the add-or-update path.
        assertFalse(Backend.sentInClear("/api/address/addOrUpdateAddress"));
        assertEquals(before + 1, mine().size());
        // The new row is appended to the table, so it sits at index before among user 1's rows.
        JsonObject added = mine().get(before);
        assertEquals("王小二", added.get("name").getAsString());
        assertEquals("王府井大街138号", added.get("houseNumber").getAsString());
        // back on the list, which reloads: the new row shows the region
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(list);
        settle();
        assertEquals("北京市北京市东城区", ((TextView) MutualJobTest.row(list.findViewById(R.id.recyclerview03), before)
                .findViewById(R.id.tv_getAddressbytoken_detailedAddress)).getText().toString());
        // Building the form directly with this address id and flag 0 gives the same intent as the
        // row's edit button, so the form must fill itself from the server's record.
        Activity again = Robolectric.buildActivity(HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity.class, new android.content.Intent() // as its row's edit button opens it
                .putExtra("addresid", added.get("id").getAsInt()).putExtra("flag", 0)).setup().get();
        settle();
        assertEquals("王小二", ((TextView) again.findViewById(R.id.et_addressgetInfo_name)).getText().toString());
        assertEquals("收货人", wordBeside(again.findViewById(R.id.et_addressgetInfo_name)));
        click(again.findViewById(R.id.tv_return)); // the form's 返回 closes it
        assertTrue(again.isFinishing());

        // edit an address: its screen fills from the server's record, the change is kept
        RecyclerView rows = list.findViewById(R.id.recyclerview03);
        // row(rows, 1) needs position 1 to be laid out, because otherwise it is null and
        // findViewById throws.
        Activity edit = open(list, row(rows, 1).findViewById(R.id.ll_shouhuoguanli_bianji),
                HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity.class);
        assertEquals(mine().get(1).get("name").getAsString(),
                ((TextView) edit.findViewById(R.id.et_addressgetInfo_name)).getText().toString());
        // The coordinates are read before the save so the test can show they come back unchanged,
        // within 1e-6.
        double longitude = mine().get(1).get("longitude").getAsDouble(), latitude = mine().get(1).get("latitude").getAsDouble();
        type(edit, R.id.et_addressgetInfo_name, "李小三");
        click(edit.findViewById(R.id.btn_addressgetInfo_change));
        assertTrue(edit.isFinishing());
        assertEquals("李小三", mine().get(1).get("name").getAsString());
        // the place was not moved, so it is stored as it was, not shifted once more
        assertEquals(longitude, mine().get(1).get("longitude").getAsDouble(), 1e-6);
        assertEquals(latitude, mine().get(1).get("latitude").getAsDouble(), 1e-6);
        // The count is still before + 1, because an edit updates the record in place.
        assertEquals(before + 1, mine().size());

        // choose an address: it becomes the default and the list closes
        assertFalse(mine().get(1).get("defaultFlag").getAsBoolean());
        click(row(rows, 1).findViewById(R.id.ll_finish));
        // Choosing a row asks for confirmation in a dialog, and the default moves only after
        // confirm.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertTrue(mine().get(1).get("defaultFlag").getAsBoolean());
        // Row 0 held the default before; the flag is moved to row 1, not copied to it.
        assertFalse(mine().get(0).get("defaultFlag").getAsBoolean()); // the old default is one no more
        assertTrue(list.isFinishing());
    }

    /**
     * findViewByPosition only knows views that are laid out, so this returns null for an
     * off-screen position.
     */
    private static android.view.View row(RecyclerView rows, int position) {
        return rows.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Builds a new list on each call by scanning the whole "address" table for userId 1 in table
     * order, so index i is user 1's i-th address. A row without userId makes get(...) return null
     * and getAsInt throw.
     */
    private static java.util.List<JsonObject> mine() {
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : Backend.store().table("address"))
            if (e.getAsJsonObject().get("userId").getAsInt() == 1) rows.add(e.getAsJsonObject());
        return rows;
    }
}
