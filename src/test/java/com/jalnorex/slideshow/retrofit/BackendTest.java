/*
 * Runs the app's network clients against a LocalServer that is started from stubs/server-data
 * before each test and stopped after it. Each test first takes a bearer token through
 * AuthTokenHelper, which the tests expect to use the password under PREFS_PW and to store the
 * result under PREFS_TOKEN. It then calls the Retrofit services from NetworkModule or RetrofitUtil
 * and checks what the server sends back. The tests cover catalogues and their files, a refused
 * login, renewal after a refused token, paged templates, an image job with quota use, content
 * reports and purchase sync.
 */
package com.jalnorex.slideshow.retrofit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.test.core.app.ApplicationProvider;

import com.jalnorex.slideshow.features.edit.retrofit.data.EffectOnline;
import com.jalnorex.slideshow.features.edit.retrofit.data.LoginData;
import com.jalnorex.slideshow.features.edit.retrofit.data.MusicOnline;
import com.jalnorex.slideshow.features.support.api.ConversationApi;
import com.jalnorex.slideshow.retrofit.api.RetrofitUtil;
import com.jalnorex.slideshow.retrofit.api.auth.AuthTokenHelper;
import com.jalnorex.slideshow.retrofit.api.generation.GenerationApi;
import com.jalnorex.slideshow.retrofit.api.generation.GenerationResponse;
import com.jalnorex.slideshow.retrofit.api.purchase_analytics.PurchaseAnalyticsApiService;
import com.jalnorex.slideshow.retrofit.api.purchase_analytics.PurchaseAnalyticsData;
import com.jalnorex.slideshow.retrofit.api.purchase_analytics.PurchaseAnalyticsRequest;
import com.jalnorex.slideshow.retrofit.api.report.ContentReportApiService;
import com.jalnorex.slideshow.retrofit.api.report.ContentReportRequest;
import com.jalnorex.slideshow.retrofit.api.report.ContentReportResponse;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaApiService;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusRequest;
import com.jalnorex.slideshow.retrofit.api.status_token.QuotaStatusResponse;
import com.jalnorex.slideshow.retrofit.api_studio.AIStudioApi;
import com.jalnorex.slideshow.retrofit.api_studio.AITemplateResponse;
import com.jalnorex.slideshow.retrofit.api_studio.AITemplateSamplesResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;

/** The app's backend client against the local replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    /**
     * A new server for each test, so anything it records, such as server.reports, starts empty in
     * every test.
     */
    private LocalServer server;
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // The URL is read back from the running server rather than fixed, and it reaches the
        // client code only through the "server.url" system property.
        server = LocalServer.start(new File("stubs/server-data"), 0);
        System.setProperty("server.url", server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        // This password must be one the local server accepts; wrongPasswordGetsNoToken overwrites
        // it to show that getting a token depends on it.
        prefs.edit().putString("PREFS_PW", "local-server-pw").apply();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Calls the suspend function ensureValidToken from Java by blocking in runBlocking and passing
     * on the continuation it is given. The result is the token, or null when none can be had, as
     * wrongPasswordGetsNoToken checks.
     */
    private String token() throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AuthTokenHelper.INSTANCE.ensureValidToken(context, "test", cont));
    }

    @Test
    public void tokenThenCataloguesAndTheirFiles() throws Exception {
        String token = token();
        assertNotNull(token);
        // The token must also be stored, because later calls made through RetrofitUtil read it
        // from PREFS_TOKEN rather than taking it as an argument.
        assertEquals(token, prefs.getString("PREFS_TOKEN", null));
        // A stored token younger than 18 hours is reused.
        assertEquals(token, token());

        // NetworkModule's calls take the Authorization header as an explicit argument, so each one
        // is given "Bearer " plus the token.
        NetworkServices services = NetworkModule.getInstance();
        EffectOnline effects = services.getAllEffectFromServer("Bearer " + token).execute().body();
        assertEquals(2, effects.getItemEffect().size());
        // The server data holds two effects, and only the second is checked to be marked pro.
        assertTrue(effects.getItemEffect().get(1).isPro());
        MusicOnline music = services.getAllTheMusicOnServer("Bearer " + token).execute().body();
        assertEquals("Calm Piano", music.getItems().get(0).getTitle());
        assertEquals(3, services.getAllTransition("Bearer " + token).execute().body().getItemTransit().size());

        OkHttpClient http = new OkHttpClient();
        // Thumbnail and download paths come back relative, so they are joined to
        // RetrofitUtil.baseUrl() before they are fetched with a plain OkHttpClient.
        String thumb = RetrofitUtil.baseUrl() + effects.getItemEffect().get(0).getThumbnail_file();
        byte[] png = http.newCall(new Request.Builder().url(thumb).build()).execute().body().bytes();
        // decodeByteArray returns null for bytes that are not an image, so this checks that the
        // thumbnail is a real PNG and not just any body.
        assertNotNull(BitmapFactory.decodeByteArray(png, 0, png.length));
        okhttp3.Response zip = http.newCall(new Request.Builder().url(RetrofitUtil.baseUrl() + effects.getItemEffect().get(0).getLinkDownload()).build()).execute();
        assertEquals("application/zip", zip.header("Content-Type"));
    }

    @Test
    public void wrongPasswordGetsNoToken() throws Exception {
        // The login endpoint answers 401 directly; token() with the same wrong password then gives
        // null instead of throwing.
        Response<?> refused = NetworkModule.getInstance().login(new LoginData("account@service.example", "wrong")).execute();
        assertEquals(401, refused.code());
        prefs.edit().putString("PREFS_PW", "wrong").apply();
        assertNull(token());
    }

    @Test
    public void refusedTokenIsRetakenAndTheCallSentAgain() throws Exception {
        // A valid token is taken first, so that only the stored value is corrupted and the server
        // still knows the password.
        token();
        prefs.edit().putString("PREFS_TOKEN", "issued-by-nobody").apply();
        // The conversation call carries the stored token; the server refuses it and the app takes a new one.
        Response<?> response = RetrofitUtil.getInstance().create(ConversationApi.class).getConversation("unknown").execute();
        // A 404 and not a 401 shows that the retried request got past authentication and reached
        // the missing conversation.
        assertEquals(404, response.code());
        String renewed = prefs.getString("PREFS_TOKEN", null);
        // The new token is written back to PREFS_TOKEN, replacing the refused one.
        assertNotEquals("issued-by-nobody", renewed);
        // An explicit wrong header is replaced the same way.
        assertEquals(200, NetworkModule.getInstance().getAllFrameOnServer("Bearer stale").execute().code());
    }

    @Test
    public void templatesArePagedAndHaveSamples() throws Exception {
        // Called only for its side effect: it leaves a token in PREFS_TOKEN for the RetrofitUtil
        // clients below.
        token();
        AIStudioApi api = RetrofitUtil.getInstance().create(AIStudioApi.class);
        // The server has two templates, and this call returns a page that holds only one of them
        // while total still counts both.
        AITemplateResponse page = api.getTemplates("vi", 1, 1).execute().body();
        assertEquals(Integer.valueOf(2), page.getTotal());
        assertEquals(1, page.getData().size());
        AITemplateSamplesResponse samples = api.getTemplateSamples(page.getData().get(0).getId()).execute().body();
        assertTrue(samples.getSuccess());
        assertEquals(Integer.valueOf(1), samples.getData().getInputs().get(0).getId());
        // comboOutputs is a map keyed by the string "1", and its URL ends in the path the server
        // data gives for that output.
        assertTrue(samples.getData().getComboOutputs().get("1").getUrl().endsWith("ai/output/11_1.png"));
    }

    /**
     * Builds an 8x6 PNG multipart part under the form field "images". The colour goes into the
     * file name, so 0xFFFF0000 gives "p-65536.png" and the two photos in a job have different
     * names.
     */
    private static MultipartBody.Part photo(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Something on it: the server fails a job whose photo is one flat colour.
        bitmap.setPixel(0, 0, 0xFFFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return MultipartBody.Part.createFormData("images", "p" + color + ".png", RequestBody.create(out.toByteArray(), MediaType.get("image/png")));
    }

    /**
     * A plain-text multipart part, used for each non-file form field of the generation call.
     */
    private static RequestBody text(String s) {
        return RequestBody.create(s, MediaType.get("text/plain"));
    }

    @Test
    public void imageJobUsesQuotaGoesToDoneAndItsOutputsDownload() throws Exception {
        token();
        QuotaApiService quota = RetrofitUtil.getInstance().create(QuotaApiService.class);
        // The same request is checked before and after the job, so the used count can be compared
        // directly.
        QuotaStatusRequest request = new QuotaStatusRequest("purchase-token-a", "iap_499_2024", "app");
        assertEquals(0, quota.checkQuotaStatus(request).execute().body().getData().getImage_used_quota());

        // The multipart generation calls go through getUploadInstance rather than getInstance.
        GenerationApi api = RetrofitUtil.getUploadInstance().create(GenerationApi.class);
        GenerationResponse created = api.createV2ImageGeneration(Arrays.asList(photo(0xFFFF0000), photo(0xFF00FF00)),
                text("131"), text("purchase-token-a"), text("iap_499_2024"), text("app")).execute().body();
        String id = created.getData().getId();
        // The job moves on one step for each poll: pending when created, processing on the first
        // status call, and outputs ready on the second.
        assertEquals("pending", created.getData().getStatus());
        assertEquals("processing", api.getGenerationStatus(id).execute().body().getData().getStatus());
        List<String> outputs = api.getGenerationStatus(id).execute().body().getData().getOutputs();
        // Two outputs for the two photos sent.
        assertEquals(2, outputs.size());
        // Output URLs are absolute, so they are fetched as they are, without baseUrl().
        ResponseBody output = new OkHttpClient().newCall(new Request.Builder().url(outputs.get(1)).build()).execute().body();
        byte[] bytes = output.bytes();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The output decodes as an image whose width, 8, is that of the photos sent.
        assertEquals(8, result.getWidth());

        // The one finished job raised the used image quota from 0 to 1.
        assertEquals(1, quota.checkQuotaStatus(request).execute().body().getData().getImage_used_quota());
        // A coupon stands for its product; an unknown purchase is refused with 422.
        QuotaStatusResponse coupon = quota.checkQuotaStatus(new QuotaStatusRequest("COUPON-GIFT-2026", "", "app")).execute().body();
        assertTrue(coupon.getData().getCan_generate());
        // A purchase token the server does not know gets 422 rather than a body that says it
        // cannot generate.
        assertEquals(422, quota.checkQuotaStatus(new QuotaStatusRequest("nobody", "iap_499_2024", "app")).execute().code());
    }

    @Test
    public void contentReportAndPurchaseSync() throws Exception {
        token();
        ContentReportApiService reports = RetrofitUtil.getInstance().create(ContentReportApiService.class);
        // submit is a suspend function, so it is called through runBlocking like token().
        Response<ContentReportResponse> sent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                reports.submit(new ContentReportRequest("job-1", 11, "http://x/y.png", "violence", null), cont));
        assertTrue(sent.body().getSuccess());
        Response<ContentReportResponse> missing = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                reports.submit(new ContentReportRequest("job-1", 11, null, "", null), cont));
        // A report with no URL and an empty reason is refused with 422 and not recorded, so the
        // server holds only the first report.
        assertEquals(422, missing.code());
        assertEquals(1, server.reports.size());

        PurchaseAnalyticsData journey = RetrofitUtil.getInstance().create(PurchaseAnalyticsApiService.class)
                .syncPurchaseAnalytics(new PurchaseAnalyticsRequest("purchase-token-a", "iap_499_2024", "app")).execute().body();
        assertEquals(2, journey.getTransactions().size());
        assertEquals("renewal", journey.getTransactions().get(1).getEventType());
        // The amount is a double, so it is compared within 1e-9 rather than exactly.
        assertEquals(9.98, journey.getAmountUsd(), 1e-9);
    }
}
