/*
 * Files cost-sharing claims through the new claim form and checks the rows that land in Backend's
 * store. A claim is built in a fixed order. records picks the kind and member on the form's wheels
 * and opens the matching records dialog, and the test clicks a row. send then attaches a proof
 * photo, gets the SMS code through the slider dialog, ticks the rules box and submits. Other cases
 * resend a refused claim, drive the older proof screens, and check that an outpatient claim
 * uploads a file while a purchase claim stores its image in the row.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.myactivity.ShenQingHuZhuBaoXiaoNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Backend;

/** J49: a claim for a medicine purchase, with a proof photo from the camera, lands for review (J50 shows it); a refused one is sent again. */
public class J49ClaimFormTest extends MutualJobTest {

    @Test
    public void aClaimWithAProofPhotoIsFiled() throws Exception {
        signIn();
        ShenQingHuZhuBaoXiaoNewActivity claim = start(ShenQingHuZhuBaoXiaoNewActivity.class, new Intent());
        // The phone field starts filled with the signed-in account's number, which smsCode later
        // uses to fetch the code.
        assertEquals(PHONE, ((TextView) claim.findViewById(R.id.ed_register_phone)).getText().toString());
        click(claim.findViewById(R.id.BtnCommit));
        // With nothing filled in, the toast shown is the one about the missing proof.
        assertEquals("上传一张以上的治疗证明!", ShadowToast.getTextOfLatestToast());

        records(claim, 1, 0); // 购药报销, 张三
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bug_medical_record_rv); // 张三's purchases, but 11 (under his pending claim 1)
        // The last row of the dialog is the purchase chosen; clicking it fills the form's amount.
        click(row(records, records.getAdapter().getItemCount() - 1));
        assertEquals("24.8元", ((TextView) claim.findViewById(R.id.ProjectName_all_money)).getText().toString());

        // Counted before sending, so the check below expects exactly one new row.
        int claims = Backend.store().table("m_apply_record").size();
        send(claim);
        assertFalse(Backend.sentInClear("/api/m/pass/apply/record")); // his ID number, phone, SMS code and photo
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(claim.isFinishing());
        assertEquals(claims + 1, Backend.store().table("m_apply_record").size());
        JsonObject filed = last("m_apply_record");
        // The new row points to the chosen purchase by its order id, 16.
        assertEquals(16, filed.get("healOrderId").getAsInt());
        assertEquals(1, filed.getAsJsonArray("imgs").size());
        // The image is kept in the row as Base64 text, unlike the outpatient claim below, which
        // keeps a file name.
        assertTrue(filed.getAsJsonArray("imgs").get(0).getAsString().startsWith("/9j/")); // the photo, as a JPEG
    }

    @Test
    public void aClaimForAFamilyMemberIsHersAndOffersHerPurchases() throws Exception {
        signIn("13800000002", PASSWORD);
        // The second account has no family member yet, so one is added through the join screen
        // before claiming.
        click(joinFamily("孙丽", "110101199203150024").findViewById(R.id.Commit));
        ShenQingHuZhuBaoXiaoNewActivity claim = start(ShenQingHuZhuBaoXiaoNewActivity.class, new Intent());
        records(claim, 1, 0); // 购药报销, 孙丽
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bug_medical_record_rv);
        assertEquals(1, records.getAdapter().getItemCount()); // her own purchase only
        click(row(records, 0));
        // The form takes its amount from her purchase.
        assertEquals("48.0元", ((TextView) claim.findViewById(R.id.ProjectName_all_money)).getText().toString());
        send(claim);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        // The purchase-claim tab of the account screen lists the claims filed.
        click(account.findViewById(R.id.buy_medical_record));
        RecyclerView mine = account.findViewById(R.id.Rv_buy_medical);
        assertEquals(1, mine.getAdapter().getItemCount());
        // The row names the member the claim is for, not the signed-in account holder.
        assertEquals("孙丽", ((TextView) row(mine, 0).findViewById(R.id.Name)).getText().toString());
        ShenQingHuZhuBaoXiaoNewActivity again = start(ShenQingHuZhuBaoXiaoNewActivity.class, new Intent());
        records(again, 1, 0);
        assertEquals("暂无购药记录", ShadowToast.getTextOfLatestToast()); // her purchase is under her pending claim now
    }

    @Test
    public void aRefusedClaimIsSentAgainWithANewProof() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        click(account.findViewById(R.id.buy_medical_record));
        // Row index 2 is the refused claim; its continue button reopens the form filled from that
        // claim.
        ShenQingHuZhuBaoXiaoNewActivity claim = open(account, row(account.findViewById(R.id.Rv_buy_medical), 2).findViewById(R.id.btn_withdraw_or_continuecommit), ShenQingHuZhuBaoXiaoNewActivity.class);
        assertEquals("安心药店", ((TextView) claim.findViewById(R.id.ProjectName_visiting_record)).getText().toString()); // where claim 3's purchase was made
        // The resend needs a new photo and a fresh code, but on this path the rules box is never
        // ticked.
        proofPhoto(claim);
        smsCode(claim);
        click(claim.findViewById(R.id.BtnCommit));
        assertFalse(Backend.sentInClear("/api/m/pass/apply/resubmit")); // the SMS code and the photo
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Index 2 in the table is the claim behind row 2 of the list above.
        JsonObject refused = Backend.store().table("m_apply_record").get(2).getAsJsonObject();
        assertEquals("CHECK_PENDING", refused.get("status").getAsString());
        // Exactly one image after resending, the new proof.
        assertEquals(1, refused.getAsJsonArray("imgs").size());
    }

    @Test
    public void aRefusedClaimIsSentAgainAfterTheCodeWasMissing() throws Exception {
        JsonObject refused = Backend.store().table("m_apply_record").get(2).getAsJsonObject(); // refused as seeded, also when another case sent it again first
        // Both fields are set back, so the case starts from a refused claim whatever ran before
        // it.
        refused.addProperty("auditStatus", "AUDIT_FAIL");
        refused.addProperty("status", "AUDIT_FAIL");
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        click(account.findViewById(R.id.buy_medical_record));
        ShenQingHuZhuBaoXiaoNewActivity claim = open(account, row(account.findViewById(R.id.Rv_buy_medical), 2).findViewById(R.id.btn_withdraw_or_continuecommit), ShenQingHuZhuBaoXiaoNewActivity.class);
        proofPhoto(claim);
        // A photo alone is not enough: the submit is refused until a code is typed.
        click(claim.findViewById(R.id.BtnCommit));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        smsCode(claim);
        click(claim.findViewById(R.id.BtnCommit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // This time auditStatus is read, the other of the two fields set back above.
        assertEquals("CHECK_PENDING", Backend.store().table("m_apply_record").get(2).getAsJsonObject().get("auditStatus").getAsString());
    }

    @Test
    public void theOldProofScreenListsMyVisitRecords() throws Exception {
        signIn();
        android.app.Activity proofs = start(com.quaranix.sizu.xianglekang.activity.HuZhuBaoXiaoXiangGuanZhengMing2Activity.class, new Intent().putExtra("reimburseType", 0).putExtra("useNewFunction", 1)); // as the old claim form opens it
        // Clicking the visit-record row fills the list below it.
        click(proofs.findViewById(R.id.choose_jiuzhenjilu_ll));
        // Any record is enough; the exact count depends on the seeded data.
        assertTrue(((RecyclerView) proofs.findViewById(R.id.choose_jiuzhenjilu_recyclerview)).getAdapter().getItemCount() > 0);
        org.junit.Assert.assertFalse(Backend.sentInClear("/api/mutual-help/reimburse/getDiagnoseList")); // it carries my token
    }

    @Test
    public void aPhotoOfTheIllnessShowsInItsSection() throws Exception {
        signIn();
        ShenQingHuZhuBaoXiaoNewActivity claim = start(ShenQingHuZhuBaoXiaoNewActivity.class, new Intent());
        // Unlike proofPhoto, no folder or media store is set up before the camera answers.
        click(claim.findViewById(R.id.camero));
        cameraAnswers(claim);
        // The photo lands in the illness section's list, not in the proof list.
        assertEquals(1, ((RecyclerView) claim.findViewById(R.id.BingQingRv)).getAdapter().getItemCount());
    }

    @Test
    public void aPhotoOnTheProofsScreenIsDeleted() throws Exception {
        // This screen is started without signing in.
        com.quaranix.sizu.xianglekang.activity.HuZhuBaoXiaoXiangGuanZhengMingActivity proofs = start(com.quaranix.sizu.xianglekang.activity.HuZhuBaoXiaoXiangGuanZhengMingActivity.class, new Intent());
        click(proofs.findViewById(R.id.camero));
        // The camera button opens a choice dialog, and paizhao is the option that starts the
        // camera.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.paizhao));
        cameraAnswers(proofs);
        RecyclerView photos = proofs.findViewById(R.id.BingQingRv);
        assertEquals(1, photos.getAdapter().getItemCount());
        click(proofs.findViewById(R.id.Delete));
        // The delete button empties the list again.
        assertEquals(0, photos.getAdapter().getItemCount());
    }

    @Test
    public void anOutpatientClaimUploadsItsProofAsAFile() throws Exception {
        signIn();
        ShenQingHuZhuBaoXiaoNewActivity claim = start(ShenQingHuZhuBaoXiaoNewActivity.class, new Intent());
        // Kind 0 on the wheel is the outpatient claim, whose records dialog lists visits.
        records(claim, 0, 0); // 门诊报销
        click(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_visiting_record_rv), 0));
        assertEquals("王医生", ((TextView) claim.findViewById(R.id.Doctor)).getText().toString());
        send(claim);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(claim.isFinishing());
        // Outpatient claims land in a different table from purchase claims.
        JsonObject filed = last("mutual-help_reimburse");
        // The row points to the chosen visit by its record id, 11.
        assertEquals(11, filed.get("inquireRecordId").getAsInt());
        assertTrue(filed.get("healCertificationImg1").getAsString().endsWith(".jpg")); // the photo's file, sent as a part
    }

    /** Sends the form with a proof photo, the SMS code and the rules accepted. */
    static void send(ShenQingHuZhuBaoXiaoNewActivity claim) throws Exception {
        // Everything a submit is refused on in these cases is set before the one submit; a case
        // that needs a part missing calls the steps itself instead.
        proofPhoto(claim);
        smsCode(claim);
        ((CheckBox) claim.findViewById(R.id.checkbox)).setChecked(true);
        click(claim.findViewById(R.id.BtnCommit));
    }

    /** The proof: the form asks the camera stand-in for a photo and the test hands one back as the camera app would. */
    private static void proofPhoto(ShenQingHuZhuBaoXiaoNewActivity claim) throws Exception {
        // Makes the DCIM folder on external storage, present on a device but not in a fresh test
        // sandbox; mkdirs does nothing if it already exists.
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs(); // as on a device
        click(claim.findViewById(R.id.tvPhoto));
        // Registered after the tap and before the answer, so the form's later removal of the
        // original photo reaches this provider.
        Robolectric.setupContentProvider(MediaStoreWithoutIt.class, MediaStore.AUTHORITY);
        cameraAnswers(claim);
        // Exactly one proof, so calling proofPhoto twice on one form fails here.
        assertEquals(1, ((RecyclerView) claim.findViewById(R.id.zhiliaozhengming_rv)).getAdapter().getItemCount());
    }

    /** The SMS code: slide the check to its end, then type the code the stand-in sent. */
    private static void smsCode(ShenQingHuZhuBaoXiaoNewActivity claim) throws InterruptedException {
        // bt_confirm opens the slider check dialog.
        click(claim.findViewById(R.id.bt_confirm));
        SeekBar slider = ShadowDialog.getLatestDialog().findViewById(R.id.sb);
        slider.setProgress(slider.getMax());
        // settle lets the code request finish before lastSms reads it.
        settle();
        ((EditText) claim.findViewById(R.id.ed_confirm)).setText(Backend.lastSms(((TextView) claim.findViewById(R.id.ed_register_phone)).getText().toString()));
    }

    /** Picks the claim's kind and member on the form's wheels, then opens the records to claim. */
    static void records(ShenQingHuZhuBaoXiaoNewActivity claim, int kind, int member) throws InterruptedException {
        // Kind first, member second; the records dialog is opened only after both are confirmed,
        // so it shows that member's records of that kind.
        click(claim.findViewById(R.id.ProjectName));
        pick(kind);
        click(claim.findViewById(R.id.ProjectName_user_name));
        pick(member);
        click(claim.findViewById(R.id.ProjectName_visiting_record));
    }

    /** Turns the wheel of the picker on top to this choice and confirms it. */
    private static void pick(int choice) throws InterruptedException {
        // The wheel is the first NumberPicker in the top dialog's views; setValue turns it
        // directly, without a touch.
        wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(choice);
        // Confirming closes the picker and hands the choice to the form.
        answerDialog("确定");
    }

    private static NumberPicker wheel(View root) {
        // Depth-first, in child order, returning the first NumberPicker reached; null when there
        // is none, which makes pick throw NullPointerException.
        if (root instanceof NumberPicker) return (NumberPicker) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                NumberPicker w = wheel(((ViewGroup) root).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    /**
     * The device's media store, which holds no entry for the camera's file: the form's removal of the
     * original photo from it removes nothing (Robolectric's own fake refuses a removal that finds nothing).
     */
    public static class MediaStoreWithoutIt extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Queries return no cursor, insert returns no Uri and getType no type, so the provider
         * never holds a row.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        /**
         * Reports zero rows removed, so the form's removal completes with no effect.
         */
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
