/*
 * Tests APISyncRepo.AuthTokenInterceptor by sending a GET through an OkHttpClient that carries
 * only that interceptor to a shared local server. Each test swaps in its own dispatcher, which
 * records every request and answers /token form posts: a refresh grant succeeds only with r1 and
 * when not rejected, and any other grant issues a new token. Other paths succeed only with the
 * bearer token fresh or issued. InMem's token and user are set before each test and reset after
 * it, because the interceptor reads that shared token and the tests check that it replaced it.
 */
package mirono.easibookbustickets.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Application;

import com.google.gson.Gson;

import mirono.easibookbustickets.EBConst;
import mirono.easibookbustickets.data.DOTokenReturn;
import mirono.easibookbustickets.data.DOUser;
import mirono.easibookbustickets.data.repo.InMem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ebserver.BackEnd;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The API client's token interceptor against a local server: a 401 renews the bearer token at the
 * token endpoint under EBConst.API_LINK and sends the request again with it. The server is the
 * back-end stand-in at API_LINK (the app reads the link once), answering with this test's dispatcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthTokenInterceptorTest {

    /**
     * Shared server for the whole run.
     */
    private BackEnd server;
    /** The requests the server got, in order. */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** The refresh-token grant fails, so the interceptor has to ask for a new token. */
    private boolean refreshRejected;

    @Before
    public void startServer() throws IOException {
        server = BackEnd.shared();
        // Skipped rather than failed unless EBConst.API_LINK equals this server's base URL, since
        // the token request is sent under that link.
        assumeTrue("EBConst.API_LINK must point at the back-end stand-in", EBConst.API_LINK.equals(server.baseUrl()));
        server.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recording before answering keeps the order in which the interceptor sent the
                // requests, which the tests assert.
                requests.add(request);
                if (request.getPath().startsWith("/token")) {
                    // The body is cloned so reading the form here leaves the recorded body intact
                    // for the test to read again.
                    String form = request.getBody().clone().readUtf8();
                    if (form.contains("grant_type=refresh_token")) {
                        // A refresh returns access token fresh only for r1 and when
                        // refreshRejected is false. Otherwise it returns 400 invalid_grant.
                        return refreshRejected || !form.contains("refresh_token=r1")
                                ? new MockResponse().setResponseCode(400).setBody("{\"error\":\"invalid_grant\"}")
                                : new MockResponse().setBody("{\"access_token\":\"fresh\",\"refresh_token\":\"r2\"}");
                    }
                    // Any other grant gets access token issued with refresh token r3.
                    return new MockResponse().setBody("{\"access_token\":\"issued\",\"refresh_token\":\"r3\"}");
                }
                // Non-token paths answer 200 only for the two tokens this server hands out, so the
                // starting token stale gets 401.
                String auth = request.getHeader("Authorization");
                return "Bearer fresh".equals(auth) || "Bearer issued".equals(auth)
                        ? new MockResponse().setBody("{\"Status\":1,\"Code\":1}")
                        : new MockResponse().setResponseCode(401);
            }
        });

        // Start state: access token stale, refresh token r1, and a user built with two empty
        // strings.
        InMem.doTokenReturn = new Gson().fromJson("{'access_token':'stale','refresh_token':'r1'}", DOTokenReturn.class);
        InMem.doUser = new DOUser("", "");
    }

    @After
    public void stopServer() throws IOException {
        if (server != null) {
            // Detaches this test's dispatcher from the shared server.
            server.divert(null);
        }
        InMem.doTokenReturn = new DOTokenReturn();
        InMem.doUser = null;
    }

    private Response callBookings() throws IOException {
        // No other interceptors are added, so every request the server sees comes from the
        // interceptor's own handling.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new APISyncRepo.AuthTokenInterceptor()).build();
        return client.newCall(new Request.Builder().url(server.baseUrl() + "api/bookings").build()).execute();
    }

    @Test
    public void a401RefreshesTheTokenAndRetriesOnce() throws Exception {
        try (Response response = callBookings()) {
            assertEquals(200, response.code());
        }
        assertEquals("fresh", InMem.doTokenReturn.getAccessToken());

        // Three requests: the call with stale (401), the refresh with r1, and the retry with
        // fresh. The retry carries exactly one Authorization header, so the old value was replaced
        // rather than added to.
        assertEquals(3, requests.size());
        RecordedRequest first = requests.get(0);
        assertEquals("Bearer stale", first.getHeader("Authorization"));
        RecordedRequest refresh = requests.get(1);
        // split drops any query string before the path is compared.
        assertEquals("/token", refresh.getPath().split("\\?")[0]);
        assertTrue(refresh.getBody().readUtf8().contains("refresh_token=r1"));
        RecordedRequest retry = requests.get(2);
        assertEquals("/api/bookings", retry.getPath());
        assertEquals("Bearer fresh", retry.getHeader("Authorization"));
        assertEquals(1, retry.getHeaders().values("Authorization").size());
    }

    @Test
    public void aRejectedRefreshFallsBackToANewToken() throws Exception {
        // With refresh rejected the sequence grows to four: the call with stale (401), the refresh
        // (400), the new-token grant (issued), and the retry with issued.
        refreshRejected = true;
        try (Response response = callBookings()) {
            assertEquals(200, response.code());
        }
        assertEquals("issued", InMem.doTokenReturn.getAccessToken());
        assertEquals(4, requests.size());
    }
}
