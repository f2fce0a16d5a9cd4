/*
 * Drives the chat screens end to end. Helpers create accounts, ads and messages directly on
 * Host.SERVER; the test then starts the app signed in as one side, acts through the UI, and reads
 * the server back to check what was stored. startAs marks the install as returning, stores the
 * login and waits until the stored verify value reaches 49. The messages page, a chat, the ad
 * detail and the dialog fragments are then reached by clicks and by Host.await polling. The later
 * tests cover guests and unverified users, an empty list, blocking, a cancelled swipe and paging
 * of the conversation list.
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.VerifyNumberActivity;
import com.minovan.freeads.chatFragments.ChatFragment;
import com.minovan.freeads.fragments.MessageFragment;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.iOSDialog.DialogFragmentSeeMoreChat;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Chats between two accounts, one signed in through the app, the other through the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest {

    @After
    public void endTheDashboards() {
        Host.end();
    }
    /**
     * A counter shared by every test in the class and mixed into user names, so two accounts made
     * in the same nanoTime tick still get different names.
     */
    private static int serial;

    /**
     * Builds a JSON object from alternating keys and values. Keys must be Strings or the cast
     * fails, and an odd count throws ArrayIndexOutOfBoundsException at the last key. LinkedHashMap
     * keeps the given order, so json("a", 1, "b", "x") gives {"a":1,"b":"x"}.
     */
    private static JsonObject json(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return new Gson().toJsonTree(m).getAsJsonObject();
    }

    /** A fresh verified account; returns its user name (password "pw-" + name). */
    private static String account(String who) {
        // The name is the prefix, then the serial, then nanoTime mod 100000. For example, "seller"
        // with serial 3 and a nanoTime ending in 04217 gives "seller34217", because the modulo
        // drops the leading zero.
        String user = who + (++serial) + System.nanoTime() % 100000;
        // The final true makes the account verified, while the unverified-user test passes false;
        // the password follows the "pw-" rule the login helpers repeat.
        Host.SERVER.addAccount(user, user + "@mail.test", "pw-" + user, true);
        return user;
    }

    private static String token(String user) {
        // Logs in on the server afresh on every call instead of caching a token.
        return Host.SERVER.call("ClassifiedsLogin", json("azUsername", user, "azPassword", "pw-" + user)).get("azToken").getAsString();
    }

    private static int ad(String token, String title) {
        // Category 7 is the default; the flat test passes its own category. Every ad costs 40,
        // which the conversation list shows as "40 €".
        return ad(token, title, 7);
    }

    private static int ad(String token, String title, int category) {
        return Host.SERVER.call("ClassifiedsItemCreate", json("azToken", token, "iCategoryId", category, "azTitle", title, "iPrice", 40))
                .get("iItemId").getAsInt();
    }

    private static int clientId(String token) {
        // The account's client id is read from its session data, so it can be used as the
        // iClientId of a message.
        return Host.SERVER.call("ClassifiedsSessionDataGet", json("azToken", token)).getAsJsonObject("stClient").get("iClientId").getAsInt();
    }

    private static void say(String token, int item, int to, String text) {
        // Sends text as the token's owner about the item to client "to"; the server's reply is
        // ignored.
        Host.SERVER.call("ClassifiedsChatMessageAdd", json("azToken", token, "iItemId", item, "iClientId", to, "azText", text));
    }

    /** Starts the app as a returning user whose login the app keeps. */
    private static FragmentActivity startAs(String user) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Marks the install as past its first start under the key the app reads, so the app opens
        // on its main screen.
        app.getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE).edit().putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).commit();
        SharedPreferencesHelper.getInstance().setUserFeatures(app, user, "pw-" + user);
        FragmentActivity activity = (FragmentActivity) Host.start().get();
        // The login is checked after start, so tabs are touched only once the verify value reaches
        // 49; the unverified path waits for 48 instead.
        Host.await(() -> SharedPreferencesHelper.getInstance().getVerify(app) == 49);
        return activity;
    }

    /** The seller's ad, a first question from the buyer; returns {item, seller id, buyer id}. */
    private static int[] askedAbout(String seller, String buyer, String title, String question) {
        String sellerToken = token(seller), buyerToken = token(buyer);
        int item = ad(sellerToken, title);
        say(buyerToken, item, clientId(sellerToken), question);
        // The array order is item, seller id, buyer id, which tests read as ids[0], ids[1] and
        // ids[2]; clientId logs the seller in once more here.
        return new int[] {item, clientId(sellerToken), clientId(buyerToken)};
    }

    private static RecyclerView openMessagesPage(FragmentActivity activity) {
        activity.findViewById(R.id.action_messages).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerAllMessages);
        // Waits for at least one row, so a test that expects an empty list clicks the tab itself
        // instead of calling this helper.
        Host.await(() -> list.getChildCount() > 0);
        return list;
    }

    /** Opens the first conversation of the list and waits for its messages. */
    private static ChatFragment openFirstChat(FragmentActivity activity) {
        RecyclerView list = openMessagesPage(activity);
        // The click goes to the row's layoutAllMassage view, the view that opens the chat.
        list.getChildAt(0).findViewById(R.id.layoutAllMassage).performClick();
        Host.await(() -> Host.fragment(activity, ChatFragment.class) != null);
        ChatFragment chat = Host.fragment(activity, ChatFragment.class);
        // Waiting for a message row means the chat's first load has bound at least one message.
        Host.await(() -> ((RecyclerView) chat.requireView().findViewById(R.id.recyclerMessages)).getChildCount() > 0);
        return chat;
    }

    private static List<String> shown(ChatFragment chat) {
        return Host.texts(chat.requireView().findViewById(R.id.recyclerMessages));
    }

    private static List<String> conversation(String user, int item, int other) {
        List<String> out = new ArrayList<>();
        // Returns the texts in the server's order, which the tests show is newest first, for
        // example the reply before the question.
        for (JsonElement m : Host.SERVER.call("ClassifiedsChatMessagesGet", json("azToken", token(user), "iItemId", item, "iClientId", other))
                .getAsJsonArray("astMessage")) out.add(m.getAsJsonObject().get("azText").getAsString());
        return out;
    }

    @Test
    public void conversationListShowsTheChatsOfTheSignedInUser() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        askedAbout(seller, buyer, "Red bike", "Is the bike still there?");
        FragmentActivity activity = startAs(seller);
        RecyclerView list = openMessagesPage(activity);
        assertEquals(1, list.getChildCount());
        // The single row reads the buyer's name, the ad title, the price with a euro sign, and an
        // unread count of 1 for the one question.
        assertEquals(List.of(buyer, "Red bike", "40 \u20ac", "1"), Host.texts(list.getChildAt(0)));
    }

    @Test
    public void twoChatsWhoseIdsAddUpAlikeAreBothListed() throws Exception {
        String seller = account("seller"), buyer = account("buyer"), later = account("buyer");
        String sellerToken = token(seller);
        int vase = ad(sellerToken, "Vase"), clock = ad(sellerToken, "Clock");
        say(token(later), vase, clientId(sellerToken), "Is the vase cracked?");
        say(token(buyer), clock, clientId(sellerToken), "Does the clock run?");
        // Checks the premise: buyer id plus clock id equals later id plus vase id, so the list
        // must tell the two chats apart by more than that sum.
        assertEquals(clientId(token(later)) + vase, clientId(token(buyer)) + clock);
        FragmentActivity activity = startAs(seller);
        RecyclerView list = openMessagesPage(activity);
        // Lets the rows after the first bind before the list's texts are read.
        Host.settle();
        assertTrue(Host.texts(list).containsAll(List.of("Vase", "Clock")));
    }

    @Test
    public void openingAChatShowsItsMessages() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        int[] ids = askedAbout(seller, buyer, "Oak table", "Hello, is the table free?");
        say(token(buyer), ids[0], ids[1], "I could come on Monday");
        FragmentActivity activity = startAs(seller);
        ChatFragment chat = openFirstChat(activity);
        Host.await(() -> shown(chat).contains("Hello, is the table free?"));
        assertTrue(shown(chat).contains("I could come on Monday"));
        // The chat header shows the ad title in its tvUserStatus view.
        assertEquals("Oak table", ((TextView) chat.requireView().findViewById(R.id.tvUserStatus)).getText().toString());
    }

    @Test
    public void sendingAMessageReachesTheOtherSide() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        int[] ids = askedAbout(seller, buyer, "Lamp", "Does the lamp work?");
        FragmentActivity activity = startAs(seller);
        ChatFragment chat = openFirstChat(activity);
        ((EditText) chat.requireView().findViewById(R.id.edMessageText)).setText("Yes, it works");
        chat.requireView().findViewById(R.id.ivSend).performClick();
        Host.await(() -> shown(chat).contains("Yes, it works"));
        // The reply comes first because the server lists the newest message first.
        assertEquals(List.of("Yes, it works", "Does the lamp work?"), conversation(buyer, ids[0], ids[1]));
        assertEquals(activity.getString(R.string.your_message_has_been_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactingTheSellerFromAnAdStartsAConversation() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        // The seller's unique name in the title keeps it from matching an ad left by another run.
        String title = "Flat by the river " + seller;
        int item = ad(token(seller), title, 21); // the home feed opens on the real estate site
        FragmentActivity activity = startAs(buyer);
        RecyclerView feed = activity.findViewById(R.id.Rw);
        // Each poll scrolls 100 pixels further and looks again, so rows further down get bound.
        Host.await(() -> {
            feed.scrollBy(0, 100); // the user scrolls down the feed to the ad
            return row(feed, title) != null;
        });
        row(feed, title).findViewById(R.id.cr_main_holder).performClick();
        Host.await(() -> Host.fragment(activity, HomeAdditional_Fragment_new.class) != null);
        View message = Host.fragment(activity, HomeAdditional_Fragment_new.class).requireView().findViewById(R.id.editTextMessage);
        // The message box becomes visible only once the detail has loaded, so the click waits for
        // it.
        Host.await(() -> message.getVisibility() == View.VISIBLE);
        message.performClick();
        Host.await(() -> Host.fragment(activity, MessageFragment.class) != null);
        View form = Host.fragment(activity, MessageFragment.class).requireView();
        ((EditText) form.findViewById(R.id.edText)).setText("Can I see the flat on Saturday?");
        form.findViewById(R.id.btnSend).performClick();
        Host.await(() -> activity.getString(R.string.your_message_has_been_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("Can I see the flat on Saturday?"), conversation(seller, item, clientId(token(buyer))));
        // After a successful send the message form has left the activity's fragments.
        assertEquals(null, Host.fragment(activity, MessageFragment.class));
    }

    /**
     * Returns the first bound child whose texts contain text, or null; only laid-out rows are
     * searched, which is why callers scroll.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (Host.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    @Test
    public void unreadBadgeShowsUntilTheChatIsRead() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        askedAbout(seller, buyer, "Sofa", "Is the sofa clean?");
        FragmentActivity activity = startAs(seller);
        View badge = activity.findViewById(R.id.notifications);
        // The badge must show before the chat is opened, or the later check for it going away
        // would prove nothing.
        Host.await(() -> badge.getVisibility() == View.VISIBLE);
        openFirstChat(activity);
        Host.await(() -> badge.getVisibility() != View.VISIBLE);
        // Taking the first chat relies on the seller having exactly one. An iUnRead of 0 shows
        // that opening the chat marked it read on the server, not only in the badge.
        JsonObject chat = Host.SERVER.call("ClassifiedsChatsGet", json("azToken", token(seller))).getAsJsonArray("astChat").get(0).getAsJsonObject();
        assertEquals(0, chat.get("iUnRead").getAsInt());
    }

    @Test
    public void chatMenuAddsTheAdToFavourites() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        int[] ids = askedAbout(seller, buyer, "Guitar", "Still for sale?");
        // The seller replies, so the buyer's conversation also holds a message from the other
        // side.
        say(token(seller), ids[0], ids[2], "Yes it is");
        FragmentActivity activity = startAs(buyer);
        ChatFragment chat = openFirstChat(activity);
        chat.requireView().findViewById(R.id.iv_more_chat).performClick();
        Host.await(() -> Host.fragment(activity, DialogFragmentSeeMoreChat.class) != null);
        View add = Host.fragment(activity, DialogFragmentSeeMoreChat.class).requireView().findViewById(R.id.btnMoveAdToFavorites);
        Host.await(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        // The dialog closes itself once the ad has been added.
        Host.await(() -> Host.fragment(activity, DialogFragmentSeeMoreChat.class) == null);
        assertEquals(activity.getString(R.string.added_to_favorites), ShadowToast.getTextOfLatestToast());
        // The buyer is a fresh account, so exactly one favourite means the chat's ad was stored.
        assertEquals(1, Host.SERVER.call("ClassifiedsFavoritesGet", json("azToken", token(buyer))).getAsJsonArray("astFavorites").size());
    }

    @Test
    public void swipingAChatAwayArchivesIt() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        askedAbout(seller, buyer, "Kettle", "How old is it?");
        askedAbout(seller, buyer, "Toaster", "Does it toast?");
        FragmentActivity activity = startAs(seller);
        RecyclerView list = openMessagesPage(activity);
        // Waits for both chats before swiping, so the top row exists and a removal can be counted.
        Host.await(() -> list.getChildCount() == 2);
        // The top row is the Toaster chat, because the Kettle row is the one that remains after
        // the swipe.
        swipe(list, list.getChildAt(0));
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        Host.await(() -> list.getChildCount() == 1);
        assertTrue(Host.texts(list).contains("Kettle"));
        // Filtered by iStatus 1, the server still lists only the Kettle chat with its question, so
        // the Toaster chat has left that set.
        JsonArray left = Host.SERVER.call("ClassifiedsChatsGet", json("azToken", token(seller), "iStatus", 1)).getAsJsonArray("astChat");
        assertEquals(1, left.size());
        assertEquals("How old is it?", left.get(0).getAsJsonObject().get("azText").getAsString());
    }

    /** A finger drawn across a row from its left edge to past its right edge. */
    private static void swipe(RecyclerView list, View row) {
        // The row's vertical middle, so every event of the gesture lands on it.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Starts 5 pixels in and moves in ten 16 ms steps of a tenth of the list width each,
        // ending past the right edge. For a width of 1000 the x values are 5, 105 … 1005, and the
        // finger lifts at 1005 after 176 ms.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        for (int i = 1; i <= 10; i++)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 5 + i * list.getWidth() / 10f, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, 5 + list.getWidth(), y, 0));
    }

    @Test
    public void longPressDeletesASingleMessageForMeOnly() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        int[] ids = askedAbout(seller, buyer, "Chair", "Wrong chat, sorry");
        say(token(buyer), ids[0], ids[1], "Is the chair still there?");
        FragmentActivity activity = startAs(buyer);
        ChatFragment chat = openFirstChat(activity);
        Host.await(() -> shown(chat).contains("Wrong chat, sorry") && shown(chat).contains("Is the chair still there?"));
        RecyclerView messages = chat.requireView().findViewById(R.id.recyclerMessages);
        for (int i = 0; i < messages.getChildCount(); i++)
            if (Host.texts(messages.getChildAt(i)).contains("Wrong chat, sorry")) messages.getChildAt(i).findViewById(R.id.messageChatHolder).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        Host.await(() -> !shown(chat).contains("Wrong chat, sorry"));
        assertTrue(shown(chat).contains("Is the chair still there?"));
        // The buyer's own copy has lost the message, while the seller's copy below still holds
        // both messages, newest first, so the deletion applies to one side only.
        assertEquals(List.of("Is the chair still there?"), conversation(buyer, ids[0], ids[1]));
        assertEquals(List.of("Is the chair still there?", "Wrong chat, sorry"), conversation(seller, ids[0], ids[2]));
    }

    @Test
    public void attachingAPhotoSaysItIsInDevelopment() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        askedAbout(seller, buyer, "Camera", "Can you send a photo?");
        FragmentActivity activity = startAs(seller);
        ChatFragment chat = openFirstChat(activity);
        chat.requireView().findViewById(R.id.ll_attach_file_photo).performClick();
        // Compared with a literal rather than a string resource, so the toast text must match
        // exactly.
        assertEquals("this feature is in development", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void archivedMessagesListsSentAndReceivedMessages() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        int[] ids = askedAbout(seller, buyer, "Piano", "Can I try the piano?");
        say(token(seller), ids[0], ids[2], "Sure, come by");
        FragmentActivity activity = startAs(buyer);
        activity.findViewById(R.id.homeProfile).performClick();
        Host.await(() -> activity.findViewById(R.id.archived_messages) != null);
        activity.findViewById(R.id.archived_messages).performClick();
        Host.await(() -> activity.findViewById(R.id.recyclerArchived) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerArchived)).getChildCount() == 2);
        // Each archived row reads the other party, the ad title and the text, newest first, so the
        // seller's reply comes before the buyer's question.
        assertEquals(List.of(seller, "Piano", "Sure, come by", seller, "Piano", "Can I try the piano?"),
                Host.texts(activity.findViewById(R.id.recyclerArchived)));
    }

    // ---- rules and error paths the chat jobs rest on ----

    @Test
    public void guestsAndUnverifiedUsersDoNotReachTheMessagesPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Only the first-start flag is set and no login is stored, so this activity runs as a
        // guest.
        app.getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE).edit().putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).commit();
        FragmentActivity guest = (FragmentActivity) Host.start().get();
        guest.findViewById(R.id.action_messages).performClick();
        assertEquals(guest.getString(R.string.you_have_to_login_use_this_tab),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subtitle)).getText().toString());
        // The pager stays on its first page, so the tab click was refused rather than followed.
        assertEquals(0, ((ViewPager) guest.findViewById(R.id.viewpager)).getCurrentItem());

        String user = "unverified" + (++serial) + System.nanoTime() % 100000;
        // The final false leaves this account unverified.
        Host.SERVER.addAccount(user, user + "@mail.test", "pw-" + user, false);
        SharedPreferencesHelper.getInstance().setUserFeatures(app, user, "pw-" + user);
        FragmentActivity unverified = (FragmentActivity) Host.start().get();
        Host.await(() -> SharedPreferencesHelper.getInstance().getVerify(app) == 48);
        unverified.findViewById(R.id.action_messages).performClick();
        // The tab sends the unverified user to the number verification screen instead of the
        // messages page.
        assertEquals(VerifyNumberActivity.class.getName(), shadowOf(unverified).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ((ViewPager) unverified.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void aUserWithoutChatsSeesTheEmptyPlaceholder() throws Exception {
        FragmentActivity activity = startAs(account("lonely"));
        activity.findViewById(R.id.action_messages).performClick();
        View empty = activity.findViewById(R.id.fonEmpty);
        Host.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerAllMessages)).getChildCount());
    }

    @Test
    public void aMessageToSomeoneWhoBlockedMeIsRefusedAndNotShown() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        int[] ids = askedAbout(seller, buyer, "Bicycle pump", "Is it new?");
        // The seller blocks the buyer, whose client id is ids[2], before the buyer writes again.
        Host.SERVER.call("ClassifiedsClientBlockedListAdd", json("azToken", token(seller), "iClientId", ids[2]));
        FragmentActivity activity = startAs(buyer);
        ChatFragment chat = openFirstChat(activity);
        ((EditText) chat.requireView().findViewById(R.id.edMessageText)).setText("Hello?");
        chat.requireView().findViewById(R.id.ivSend).performClick();
        Host.await(() -> activity.getString(R.string.unfortunately_your_message_will_not_be_received_new).equals(ShadowToast.getTextOfLatestToast()));
        Host.settle();
        // The server still holds only the first question, so the refused message was never stored.
        assertEquals(List.of("Is it new?"), conversation(seller, ids[0], ids[2]));
        assertTrue(!shown(chat).contains("Hello?"));
    }

    @Test
    public void cancellingTheSwipeKeepsTheChat() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        askedAbout(seller, buyer, "Mirror", "Is the frame wooden?");
        FragmentActivity activity = startAs(seller);
        RecyclerView list = openMessagesPage(activity);
        swipe(list, list.getChildAt(0));
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Choosing NO in the archive dialog must leave the chat in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonNO).performClick();
        Host.settle();
        assertEquals(1, list.getChildCount());
        // No status change request may carry the seller's token, so cancelling sent nothing to the
        // server.
        assertEquals(0, Host.SERVER.requestBodies("ClassifiedsChatStatusSet").stream().filter(b -> b.get("azToken").getAsString().equals(token(seller))).count());
    }

    @Test
    public void scrollingDownTheConversationListLoadsTheNextPage() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        String buyerToken = token(buyer), sellerToken = token(seller);
        // Twenty-five ads, each with one question, give the seller 25 chats, more than the first
        // page the test waits for.
        for (int i = 1; i <= 25; i++) say(buyerToken, ad(sellerToken, "Book " + i), clientId(sellerToken), "Book " + i + "?");
        FragmentActivity activity = startAs(seller);
        RecyclerView list = openMessagesPage(activity);
        // The first load holds 20 chats; the flick to the end must load the remaining 5.
        Host.await(() -> list.getAdapter().getItemCount() == 20);
        flickUp(list);
        Host.await(() -> list.getAdapter().getItemCount() == 25);
    }

    @Test
    public void scrollingToTheEndOfAFullPageKeepsTheConversationsShown() throws Exception {
        String seller = account("seller"), buyer = account("buyer");
        String buyerToken = token(buyer), sellerToken = token(seller);
        // Exactly 20 chats fill the first page, so the next page the flick asks for is empty.
        for (int i = 1; i <= 20; i++) say(buyerToken, ad(sellerToken, "Pen " + i), clientId(sellerToken), "Pen " + i + "?");
        FragmentActivity activity = startAs(seller);
        RecyclerView list = openMessagesPage(activity);
        Host.await(() -> list.getAdapter().getItemCount() == 20);
        flickUp(list);
        Host.settle();
        // A full first page followed by an empty next page must not switch the list to the empty
        // placeholder or drop the rows already shown.
        assertEquals(View.GONE, activity.findViewById(R.id.fonEmpty).getVisibility());
        assertEquals(20, list.getAdapter().getItemCount());
    }

    /** A quick flick up the screen. */
    static void flickUp(RecyclerView list) {
        // Starts at 90% of the height and moves up by a sixth of that start every 10 ms. For a
        // height of 1000 the y values are 900, 750, 600, 450, 300 and 150, and the finger lifts at
        // 150 after 60 ms.
        float x = list.getWidth() / 2f, from = list.getHeight() * 0.9f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 5; i++)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from - i * from / 6, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, from / 6, 0));
    }
}
