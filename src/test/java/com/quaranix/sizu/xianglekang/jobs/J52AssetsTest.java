/*
 * Checks the assets screen and the gold-to-silver conversion against the Backend store, first
 * setting the signed-in user's gold to 7. The main test reads the help balance and the ledger,
 * then opens the conversion screen. There a request for 9 gold is refused and 1 gold is converted.
 * The test then checks the new ledger row, both balances and a freshly started assets screen.
 * Booked counts are in hundredths: 1 gold books 100, and 1.15 books 115. The third test signs in
 * as a second account and checks its own silver balance.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.myactivity.LebiChangeActivity;
import com.quaranix.sizu.xianglekang.myactivity.MyAssetsNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J52: my assets and ledger; convert gold into silver coins. */
public class J52AssetsTest extends MutualJobTest {

    @Test
    public void assetsShowTheLedgerAndAConversionIsBooked() throws Exception {
        signIn();
        // The 7 sets the conversion limit below: typing 9 exceeds it and is refused, while 1 is
        // within it.
        Backend.store().table("user").get(0).getAsJsonObject().addProperty("gold", "7");
        MyAssetsNewActivity assets = start(MyAssetsNewActivity.class, new Intent());
        assertEquals("120.00", ((TextView) assets.findViewById(R.id.myassets_help)).getText().toString());
        // The ledger size is read before converting, so the later checks only look for one added
        // row.
        int ledger = Backend.store().table("property_detail").size();
        assertEquals(ledger, ((RecyclerView) assets.findViewById(R.id.myassets_recycler)).getAdapter().getItemCount());
        android.view.View line = row(assets.findViewById(R.id.myassets_recycler), 0); // its first line: silver coins (stored as 1)
        assertEquals("银乐币", ((TextView) line.findViewById(R.id.tv_Price)).getText().toString());
        // getCreatedFromResId on the shadow drawable tells which resource the icon's background
        // was loaded from.
        assertEquals(R.drawable.silver, org.robolectric.Shadows.shadowOf(line.findViewById(R.id.img_Price).getBackground()).getCreatedFromResId());

        LebiChangeActivity change = open(assets, assets.findViewById(R.id.myassets_change), LebiChangeActivity.class);
        assertEquals("1金乐币=10银乐币", ((TextView) change.findViewById(R.id.change_rate)).getText().toString());
        ((EditText) change.findViewById(R.id.change_money_num)).setText("9"); // the user has 7 gold (and 20 silver)
        click(change.findViewById(R.id.bt_Confirm));
        assertEquals("超出了最大转换金额!", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.change_money_num)).setText("1");
        click(change.findViewById(R.id.bt_Confirm));
        assertEquals("兑换成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.sentInClear("/api/property/transformLecoin"));
        assertEquals(ledger + 1, Backend.store().table("property_detail").size());
        // 1 gold is booked as 100, because counts are kept in hundredths.
        assertEquals(100, last("property_detail").get("count").getAsInt());
        assertEquals("T20240101001", last("property_detail").get("orderNo").getAsString());
        com.google.gson.JsonObject me = Backend.store().table("user").get(0).getAsJsonObject(); // 1 gold became 10 silver
        // 7 − 1 = 6 gold, and 20 + 10 = 30 silver, at the 1:10 rate shown on the screen.
        assertEquals(6.0, me.get("gold").getAsDouble(), 0.001);
        assertEquals(30.0, me.get("silver").getAsDouble(), 0.001);
        // A new assets screen must load the added row from the store, not from state held by the
        // first screen.
        MyAssetsNewActivity again = start(MyAssetsNewActivity.class, new Intent());
        assertEquals(ledger + 1, ((RecyclerView) again.findViewById(R.id.myassets_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void plusStartsFromTheTypedAmountAndTheCountKeepsItsCents() throws Exception {
        signIn();
        Backend.store().table("user").get(0).getAsJsonObject().addProperty("gold", "7");
        MyAssetsNewActivity assets = start(MyAssetsNewActivity.class, new Intent());
        LebiChangeActivity change = open(assets, assets.findViewById(R.id.myassets_change), LebiChangeActivity.class);
        EditText amount = change.findViewById(R.id.change_money_num);
        amount.setText("5");
        click(change.findViewById(R.id.change_add_img));
        // Plus adds 1 to the typed 5 and shows the result with two decimals: 6.00.
        assertEquals("6.00", amount.getText().toString());
        amount.setText("1.15");
        click(change.findViewById(R.id.bt_Confirm));
        // 1.15 is booked as 115, so the cents survive the conversion to hundredths.
        assertEquals(115, last("property_detail").get("count").getAsInt());
    }

    @Test
    public void anotherUsersAssetsShowHisCoins() throws Exception {
        signIn("13800000002", PASSWORD);
        MyAssetsNewActivity assets = start(MyAssetsNewActivity.class, new Intent());
        // The second account's silver is expected with one decimal, 10.0, unlike the two-decimal
        // help balance.
        assertEquals("10.0", ((TextView) assets.findViewById(R.id.myassets_silver)).getText().toString());
    }
}
