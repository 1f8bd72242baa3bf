/*
 * Covers the health-article list and one article's comments. It opens the second list row, posts a
 * comment, and checks that both the healthComment table and that article's comment list grow by
 * one. It also checks that a blank comment posts nothing. Each case reads the table size before
 * acting, so it holds whatever comment rows the backend already has.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunLiebiaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/** J25: health articles, one read and commented on. */
public class J25ArticlesTest extends AppTest {

    @Test
    public void readAnArticleAndComment() throws Exception {
        signIn();
        HomepageKanglezixunLiebiaoActivity articles = Robolectric.buildActivity(HomepageKanglezixunLiebiaoActivity.class).setup().get();
        settle();
        RecyclerView list = articles.findViewById(R.id.recyclerview03);
        // Three articles are listed, and the one opened is at position 1.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("高血压患者的日常饮食", J12FindDoctorTest.text(list, 1, R.id.tv_list_title));
        J12FindDoctorTest.item(list, 1).findViewById(R.id.ll_item_kanglezixunliebiao).performClick();

        HomepageKanglezixunActivity article = J13DoctorProfileTest.open(HomepageKanglezixunActivity.class, articles);
        assertEquals("高血压患者的日常饮食", J13DoctorProfileTest.text(article, R.id.tv_info_title));
        RecyclerView comments = article.findViewById(R.id.rv_phone);
        int all = Backend.store().table("healthComment").size();
        // The table may already hold comments (all counts them), but the article's list shows only
        // its own, so it starts at 0.
        assertEquals(0, comments.getAdapter().getItemCount()); // this article's comments only: none yet (another has one)

        ((EditText) article.findViewById(R.id.ed_healthInformationcommentHealthInfo)).setText("少盐饮食坚持了一个月");
        click(article.findViewById(R.id.btn_dianzanpinglunfenxiang_commit));
        // The table and the list must both grow by one from the same click, which proves the post
        // is stored and the list reloaded.
        assertEquals(all + 1, Backend.store().table("healthComment").size());
        assertEquals(1, comments.getAdapter().getItemCount());
        assertEquals("小康", J12FindDoctorTest.text(comments, 0, R.id.tv_names)); // the commenter, as the stand-in knows him
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        signIn();
        // Opens the article directly by healthInformationId 2, without going through the list.
        HomepageKanglezixunActivity article = Robolectric.buildActivity(HomepageKanglezixunActivity.class,
                new android.content.Intent().putExtra("healthInformationId", 2)).setup().get();
        settle();
        int before = Backend.store().table("healthComment").size();
        ((EditText) article.findViewById(R.id.ed_healthInformationcommentHealthInfo)).setText("  ");
        click(article.findViewById(R.id.btn_dianzanpinglunfenxiang_commit));
        assertEquals(before, Backend.store().table("healthComment").size());
    }
}
