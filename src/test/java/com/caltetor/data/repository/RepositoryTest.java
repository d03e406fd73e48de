/*
 * Runs the repositories against the local backend through DataFixture, with their real Retrofit
 * services and Room DAO. The before-step seeds two users and three customers, then signs in as the
 * first user. One test reads that user's customers once online and once with the server shut down.
 * The other sends a blank shoutbox comment, which the server refuses, and then a real one, which
 * it saves. JUnit makes a new test instance for each method, so each test gets its own fixture,
 * session and database.
 */
package com.caltetor.data.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.local.entity.CustomerEntity;
import com.caltetor.data.remote.DataFixture;
import com.caltetor.data.remote.model.ShoutboxChatResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.remote.services.ShoutboxService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryTest {

    private final DataFixture f = new DataFixture();

    @Before
    public void signIn() throws Exception {
        // The two users have different PTIDs, so the customer query must filter by PTID: PT-7 owns
        // customers 3 and 4, and PT-8 owns only 5.
        f.backend.store.seed("users", "[{\"user_id\":\"ana\",\"password\":\"s3cret!\",\"PTID\":\"PT-7\"},"
                + "{\"user_id\":\"bo\",\"password\":\"other1\",\"PTID\":\"PT-8\"}]");
        f.backend.store.seed("customers", "[{\"id_customer\":3,\"PTID\":\"PT-7\",\"company_name\":\"Acme\"},"
                + "{\"id_customer\":4,\"PTID\":\"PT-7\",\"company_name\":\"Globex\"},"
                + "{\"id_customer\":5,\"PTID\":\"PT-8\",\"company_name\":\"Initech\"}]");
        f.signIn("ana", "s3cret!");
    }

    @After
    public void tearDown() {
        // Stops the backend and clears the session singleton, so the next test's fixture starts
        // from nothing.
        f.close();
    }

    @Test
    public void customersAreTheUsersOnTheServerAndStayWhenItCannotBeReached() throws Exception {
        AuthRepository repository = new AuthRepository(f.retrofit.create(AuthService.class),
                f.db.customerDao(), f.executors);

        Resource<List<CustomerEntity>> online = DataFixture.await(repository.getCustomers("PT-7"));
        assertEquals(Status.SUCCESS, online.status);
        assertEquals(2, online.data.size());
        assertEquals("Acme", online.data.get(0).getCompanyName());

        // With the server gone, the repository reports ERROR but still returns the two customers
        // that the online call stored through customerDao.
        f.backend.shutdown();
        Resource<List<CustomerEntity>> offline = DataFixture.await(repository.getCustomers("PT-7"));
        assertEquals(Status.ERROR, offline.status);
        assertEquals(2, offline.data.size());
    }

    @Test
    public void aRefusedRequestReachesTheCallerWithTheServersMessage() throws Exception {
        // The customer id is put on the session before the shoutbox calls, and the saved comment's
        // last-updated-by is expected to be the signed-in PTID, PT-7.
        f.session.setIdCustomer(3);
        ShoutboxRepository repository = new ShoutboxRepository(f.retrofit.create(ShoutboxService.class));

        Resource<ShoutboxChatResponse> refused = DataFixture.await(
                repository.saveShoutboxComment("{\"shoutbox_comment\":\"  \"}"));
        assertEquals(Status.ERROR, refused.status);
        assertEquals("Comment is empty", refused.message);

        Resource<ShoutboxChatResponse> saved = DataFixture.await(
                repository.saveShoutboxComment("{\"shoutbox_comment\":\"Tower 12 done\"}"));
        assertEquals(Status.SUCCESS, saved.status);
        assertEquals("Tower 12 done", saved.data.getData().getShoutboxComment());
        assertEquals("PT-7", saved.data.getData().getShoutboxCommentLastUpdatedBy());
    }
}
