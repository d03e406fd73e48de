/*
 * Tests TranslationRepository.getTranslations against a local Backend server and an in-memory Room
 * database. setUp starts the server, builds a Retrofit TranslationService on its url, and wires
 * the repository to the database's translation DAO; tearDown stops both. until observes the
 * returned LiveData, collects every Resource it emits, and pumps the main looper until a wanted
 * status comes last. The tests check the collected states for the online, offline and unreachable
 * cases.
 */
package com.caltetor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.caltetor.data.local.NXODatabase;
import com.caltetor.data.local.computed.Translation;
import com.caltetor.data.remote.services.TranslationService;
import com.caltetor.data.repository.TranslationRepository;
import com.caltetor.data.utils.NXOGsonUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The translation load of the app's start, through TranslationRepository's NetworkBoundResource
 * against the backend stand-in: fetch and save when online, the stored rows when offline, and the
 * stored rows with the error when the server can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NetworkBoundResourceTest {
    private Backend backend;
    private NXODatabase db;
    private TranslationRepository repository;

    @Before
    public void setUp() {
        backend = Backend.start();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NXODatabase.class).build();
        // The converter uses NXOGsonUtils's Gson, so responses are parsed the same way the app
        // parses them.
        TranslationService service = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create(NXOGsonUtils.getInstance().getGson()))
                .build().create(TranslationService.class);
        repository = new TranslationRepository(service, db.translationDao(), new AppExecutors());
    }

    @After
    public void tearDown() {
        backend.shutdown();
        db.close();
    }

    /**
     * Inserts one row into the server's translations table for target language toLang, with
     * id_translation as its key.
     */
    private void seed(int toLang, String from, String to) {
        JsonObject row = new JsonObject();
        row.addProperty("id_sys_language", toLang);
        row.addProperty("from_lang", from);
        row.addProperty("to_lang", to);
        backend.store.insert("translations", row, "id_translation");
    }

    /** Every state the resource goes through until one with the wanted status arrives. */
    private static <T> List<Resource<T>> until(LiveData<Resource<T>> liveData, Status last) {
        List<Resource<T>> states = new ArrayList<>();
        liveData.observeForever(states::add);
        // Each pass idles the main looper so that posted LiveData values get delivered, and yields
        // so that executor threads can run. After 10 seconds the loop gives up, and the assertion
        // reports how many states were seen.
        long deadline = System.currentTimeMillis() + 10000;
        while ((states.isEmpty() || states.get(states.size() - 1).status != last) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no " + last + " in " + states.size() + " states", !states.isEmpty() && states.get(states.size() - 1).status == last);
        return states;
    }

    @Test
    public void onlineFetchIsSavedAndServedFromTheDatabase() {
        seed(2, "Login", "Connexion");
        List<Resource<List<Translation>>> states = until(repository.getTranslations(true, 1, 2), Status.SUCCESS);

        // The first state must be LOADING and the last SUCCESS, holding just the one seeded row.
        assertEquals(Status.LOADING, states.get(0).status);
        List<Translation> data = states.get(states.size() - 1).data;
        assertEquals(1, data.size());
        assertEquals("Connexion", data.get(0).getToLang());
    }

    @Test
    public void offlineServesTheStoredRowsWithoutACall() {
        // Running the online test first puts Connexion in the database. The row seeded afterwards
        // is never fetched while offline, so only one row is served.
        onlineFetchIsSavedAndServedFromTheDatabase();
        seed(2, "Logout", "Déconnexion");
        List<Translation> data = last(until(repository.getTranslations(false, 1, 2), Status.SUCCESS)).data;
        assertEquals(1, data.size());
    }

    @Test
    public void unreachableServerGivesTheErrorWithTheStoredRows() {
        // After the online load the server is shut down, so the fetch fails. The ERROR state must
        // still carry a message and the stored Connexion row.
        onlineFetchIsSavedAndServedFromTheDatabase();
        backend.shutdown();
        Resource<List<Translation>> error = last(until(repository.getTranslations(true, 1, 2), Status.ERROR));
        assertNotNull(error.message);
        assertEquals("Connexion", error.data.get(0).getToLang());
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
