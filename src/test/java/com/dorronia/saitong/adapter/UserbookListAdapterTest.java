/*
 * Binds contact rows as a list would and records which rows show a letter heading. Sorting puts
 * "#" last and keeps the input order within a letter. A second test checks that a row rebound to a
 * friend without an avatar drops the avatar loaded before.
 */
package com.dorronia.saitong.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorronia.saitong.Host;
import com.dorronia.saitong.R;
import com.dorronia.saitong.mvp.model.entity.FriendBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contacts sorted by letter ("#" last) show one letter heading per group. */
@RunWith(RobolectricTestRunner.class)
public class UserbookListAdapterTest {

    private static FriendBean friend(String letter, String nickname) {
        FriendBean bean = new FriendBean();
        bean.setFirstChar(letter);
        bean.setNickname(nickname);
        return bean;
    }

    @Test
    public void sortedFriendsShowOneHeadingPerLetter() {
        List<FriendBean> friends = new ArrayList<>(Arrays.asList(friend("#", "1号玩家"), friend("W", "王老师"),
                friend("A", "Alice"), friend("W", "Wendy"), friend("#", "007"), friend("A", "阿杰")));
        // Collections.sort is stable, so within a letter the input order stays: "Alice" before
        // "阿杰", and "1号玩家" before "007".
        Collections.sort(friends);
        UserbookListAdapter adapter = new UserbookListAdapter(Host.app(), friends);
        FrameLayout parent = new FrameLayout(Host.app());
        List<String> shown = new ArrayList<>();
        // Adapter positions run one ahead of list indices, so each position p binds friends.get(p
        // - 1).
        for (int position = 1; position <= friends.size(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            // The heading shows only on the first row of each letter, so each letter is recorded
            // once before its nicknames.
            if (holder.itemView.findViewById(R.id.firstCharLayout).getVisibility() == View.VISIBLE) {
                shown.add(friends.get(position - 1).getFirstChar());
            }
            shown.add(friends.get(position - 1).getNickname());
        }
        assertEquals(Arrays.asList("A", "Alice", "阿杰", "W", "王老师", "Wendy", "#", "1号玩家", "007"), shown);
    }

    @Test
    public void aRowBoundAgainToAFriendWithoutAvatarShowsTheDefaultHead() throws Exception {
        Host.server();
        FriendBean alice = friend("A", "Alice");
        alice.setHeadportrait("avatar/3.png");
        UserbookListAdapter adapter = new UserbookListAdapter(Host.app(), Arrays.asList(alice, friend("B", "Bob")));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(Host.app()), adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        ImageView head = holder.itemView.findViewById(R.id.listimg);
        // The default head's intrinsic width tells it apart from the loaded avatar.
        int defaultWidth = Host.app().getResources().getDrawable(R.mipmap.ic_head_default).getIntrinsicWidth();
        assertTrue(Host.await(() -> head.getDrawable() != null && head.getDrawable().getIntrinsicWidth() != defaultWidth));
        // The same holder is rebound to a friend without an avatar. It must fall back to the
        // default head, not keep the image loaded before.
        adapter.bindViewHolder(holder, 2);
        Host.idle(0);
        assertEquals(defaultWidth, head.getDrawable().getIntrinsicWidth());
    }
}
