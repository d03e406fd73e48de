/*
 * Signs in end to end against the backend. A wrong password is refused with the server's message
 * and leaves the session logged out. A correct password is persisted, so a SessionManager loaded
 * again from storage sees the same user. The stored session then lets an authenticated request
 * succeed, and once the session is removed the same request gets 401.
 */
package com.caltetor.data.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.caltetor.data.remote.DataFixture;
import com.caltetor.data.remote.model.AuthUserResponse;
import com.caltetor.data.remote.model.LoginErrorResponse;
import com.caltetor.data.remote.services.AuthService;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInTest {

    private final DataFixture f = new DataFixture();

    @After
    public void tearDown() {
        f.close();
    }

    @Test
    public void signInStoresTheSessionAndUserAndTheTokenGoesWithTheNextRequest() throws Exception {
        f.backend.store.seed("users", "[{\"user_id\":\"ana\",\"password\":\"s3cret!\",\"PTID\":\"PT-7\","
                + "\"firstname\":\"Ana\",\"license_agreed\":0}]");
        AuthService auth = f.retrofit.create(AuthService.class);

        Map<String, String> wrong = new HashMap<>();
        wrong.put("username", "ana");
        wrong.put("password", "s3cret?");
        // Only the last character of the password differs from the seeded one, so the refusal
        // comes from the password check and not from an unknown user.
        Response<?> refused = auth.login(wrong).execute();
        assertFalse(refused.isSuccessful());
        assertEquals("Invalid username or password",
                new Gson().fromJson(refused.errorBody().string(), LoginErrorResponse.class).getMessage());
        assertFalse(f.session.isLoggedIn());

        f.signIn("ana", "s3cret!");
        // A second SessionManager on the same app acts like a restart: load() must read what
        // signIn wrote, not the singleton's memory.
        SessionManager restarted = new SessionManager(f.app);
        restarted.load();
        assertTrue(restarted.isLoggedIn());
        assertEquals("PT-7", restarted.getUser().getPTID());

        Response<AuthUserResponse> me = auth.getAuthUser("PT-7").execute();
        assertTrue(me.isSuccessful());
        assertEquals("Ana", me.body().getUser().getFirstname());
        assertEquals(0, me.body().getUser().getLicenseAgreed());

        // After remove(), the request carries no session, so the call that just succeeded now gets
        // 401.
        f.session.remove();
        assertEquals(401, auth.getAuthUser("PT-7").execute().code());
    }
}
