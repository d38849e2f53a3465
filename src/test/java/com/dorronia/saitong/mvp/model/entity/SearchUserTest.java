/*
 * Filters contacts by a nickname fragment, without regard to case. Matches keep the list's order,
 * and the search reads the field named by the given string.
 */
package com.dorronia.saitong.mvp.model.entity;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The contact search: the nicknames that contain the text, in list order, each once. */
public class SearchUserTest {

    private static FriendBean friend(String nickname) {
        FriendBean bean = new FriendBean();
        bean.setNickname(nickname);
        return bean;
    }

    @Test
    public void findsNicknamesContainingTheTextIgnoringCase() throws Exception {
        FriendBean alice = friend("Alice");
        FriendBean bob = friend("Bob");
        FriendBean li = friend("李妈妈");
        FriendBean alina = friend("Alina");
        List<FriendBean> friends = Arrays.asList(alice, bob, li, alina);
        SearchUser<FriendBean> search = new SearchUser<>(friends, "nickname");
        // "aL" matches both Alice and Alina, case set aside, in list order.
        assertEquals(Arrays.asList(alice, alina), search.searchTasks("aL"));
        assertEquals(Arrays.asList(bob), search.searchTasks("ob"));
        assertEquals(Arrays.asList(li), search.searchTasks("妈"));
        assertEquals(Arrays.asList(alina), search.searchTasks("na"));
        // "." matches nothing: the text is taken as it stands, not as a pattern.
        assertEquals(Collections.emptyList(), search.searchTasks("."));
    }
}
