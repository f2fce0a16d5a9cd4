package com.minovan.freeads.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.minovan.freeads.pojoItems.AstItem;
import com.minovan.freeads.pojoLogin.PojoRequestLogin;
import com.minovan.freeads.pojoLogin.PojoResponseLogin;
import com.minovan.freeads.room.LastSeenAdsDao;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import freeads.stub.StubServer;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application as the manifest starts it: its Room database and its Retrofit client. */
@RunWith(RobolectricTestRunner.class)
public class AppDataTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Room runs off the main thread, as the app's own executors run it. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // Room refuses queries on the main thread by default, hence the single-thread executor.
        // get() blocks the test until the work ends and rethrows its failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Only what the DAO queries use is set: site goes into iType, which getFromSite filters on,
     * and seenAt into the write time that orders the rows.
     */
    private static AstItem item(int id, int site, long seenAt) {
        AstItem item = new AstItem();
        item.setIItemId(id);
        item.setIType(site);
        item.setAzTitle("ad " + id);
        item.setWriteTimeToDB(seenAt);
        return item;
    }

    @Test
    public void lastSeenAdsAreKeptPerSiteNewestFirst() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        LastSeenAdsDao dao = App.getDatabase().lastSeenAdsDao();
        List<AstItem> bazar = offMain(() -> {
            dao.insert(item(1, 0, 100));
            dao.insert(item(2, 0, 300));
            dao.insert(item(3, 1, 200));
            dao.insert(item(1, 0, 400)); // seen again: replaces the first row
            return dao.getFromSite(0);
        });
        // Site 0 holds id 1, seen at 400 after replacing 100, and id 2, seen at 300; id 3 is site
        // 1. Newest first gives 1 then 2, and a count of two shows the repeated insert replaced
        // the row rather than adding one.
        assertEquals(2, bazar.size());
        assertEquals(Integer.valueOf(1), bazar.get(0).getIItemId());
        assertEquals(Integer.valueOf(2), bazar.get(1).getIItemId());

        List<AstItem> left = offMain(() -> {
            dao.deleteById(2);
            return dao.getAll();
        });
        // Only id 2 is gone: id 1 in site 0 and id 3 in site 1 remain, since getAll spans every
        // site.
        assertEquals(2, left.size());
        assertEquals(0, (int) offMain(() -> {
            dao.deleteAll();
            return dao.getAll().size();
        }));
    }

    @Test
    public void loginGoesThroughAppsRetrofitToTheServerInThePreference() {
        server.addAccount("anna", "anna@example.org", "secret1", true);
        SharedPreferencesHelper prefs = SharedPreferencesHelper.getInstance();
        prefs.setServer(RuntimeEnvironment.getApplication(), server.apiUrl());
        App.setRetrofitClient(prefs.getServer(RuntimeEnvironment.getApplication()));

        PojoRequestLogin good = new PojoRequestLogin();
        good.setAzUsername("anna");
        good.setAzPassword("secret1");
        PojoResponseLogin answer = App.getApiWeb().setLogin(good).blockingFirst();
        assertEquals(Integer.valueOf(1), answer.getBLogin());
        assertTrue(answer.getAzToken() != null && !answer.getAzToken().isEmpty());

        PojoRequestLogin wrong = new PojoRequestLogin();
        wrong.setAzUsername("anna");
        wrong.setAzPassword("nope");
        PojoResponseLogin refused = App.getApiWeb().setLogin(wrong).blockingFirst();
        // A refused login answers bLogin 0 and carries no client object.
        assertEquals(Integer.valueOf(0), refused.getBLogin());
        assertNull(refused.getStClient());
    }
}
