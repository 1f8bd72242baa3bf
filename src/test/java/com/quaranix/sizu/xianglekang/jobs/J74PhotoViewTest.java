/*
 * Opens the full-screen photo pager with three image URLs and a starting position of 1, then
 * checks that the pager starts on that page and that the counter shows position plus one over the
 * count.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.PhotoViewActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** J74: photos full screen, opened at the tapped one, the counter following the swipes. */
public class J74PhotoViewTest extends AppTest {

    @Test
    public void opensAtTappedPhotoAndCounts() throws Exception {
        // as PhotoViewActivity.getCallingIntent builds it for a post's pictures
        Intent intent = new Intent(App.context, PhotoViewActivity.class)
                .putStringArrayListExtra(PhotoViewActivity.EXTRA_PARAM, new ArrayList<>(Arrays.asList(
                        "http://media.example/1.png", "http://media.example/2.png", "http://media.example/3.png")))
                .putExtra(PhotoViewActivity.POSITON, 1);
        // setup takes the activity through resume, so the first page and the counter are already
        // set when they are read.
        PhotoViewActivity photos = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        settle();
        ViewPager pager = photos.findViewById(R.id.view_pager);
        TextView counter = photos.findViewById(R.id.item_number);
        // Zero-based index 1 is the second photo, so the counter reads 2/3.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter.getText().toString());
        // No settle follows, so the counter has to change during setCurrentItem itself.
        pager.setCurrentItem(2);
        assertEquals("3/3", counter.getText().toString());
    }
}
