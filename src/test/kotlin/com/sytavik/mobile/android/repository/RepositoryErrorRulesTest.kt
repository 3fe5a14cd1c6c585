/*
 * Runs Repository calls against a MockWebServer bound to loopback on a free port and checks which
 * ResultWrapper each kind of reply turns into: a plain body, a 401 error body, status 426, status
 * 503 with a maintenance header, and a refused connection. setUp starts the server and writes its
 * address into the sytavik.api.host system property before any test calls the Repository. tearDown
 * stops the server and removes that property, so each test runs against an address that only it
 * uses.
 */
package com.sytavik.mobile.android.repository

import com.sytavik.mobile.android.AppSytavik
import com.sytavik.mobile.android.utils.PrefUtils
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Drives the real Repository and RestService against a local server, one test per rule that
 * BaseRepository.safeApiCall applies to a reply. Each test has its own port, so the services must
 * follow the sytavik.api.host setting as it changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppSytavik::class)
class RepositoryErrorRulesTest {

    private val localhost = InetAddress.getByName("127.0.0.1")
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Port 0 lets the system pick any free port, and the port actually bound is read back from
        // server.port on the next line.
        server.start(localhost, 0)
        pointAt(server.port)
    }

    @After
    fun tearDown() {
        server.shutdown()
        // The host is a JVM-wide system property, so it is removed once the server it names has
        // stopped.
        System.clearProperty("sytavik.api.host")
    }

    private fun pointAt(port: Int) {
        System.setProperty("sytavik.api.host", "http://127.0.0.1:$port")
    }

    @Test
    fun successReturnsTheBodyAndSendsTheBearerToken() = runBlocking<Unit> {
        PrefUtils.bearerToken = "token-1"
        server.enqueue(MockResponse().setBody("3"))

        assertEquals(ResultWrapper.Success(3), Repository.getCartItemCount())
        // takeRequest is read after the call returns, so it sees the single request that
        // getCartItemCount sent.
        val request = server.takeRequest()
        assertEquals("/rest/default/V1/customer/cart/count", request.path)
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
    }

    @Test
    fun magentoErrorBodyIsReadIntoGenericError() = runBlocking<Unit> {
        val message = "The consumer isn't authorized to access %resources."
        // The message keeps its %resources placeholder, and the test expects serverMessage to hold
        // it unfilled while the parameters object is parsed separately into magento2Errors.
        server.enqueue(MockResponse().setResponseCode(401)
            .setBody("""{"message":"$message","parameters":{"resources":"self"}}"""))

        val error = Repository.getUserDeatils() as ResultWrapper.GenericError
        assertEquals(401, error.headerCode)
        assertEquals(message, error.serverMessage)
        assertEquals("self", error.magento2Errors?.parameters?.resources)
    }

    @Test
    fun status426MeansForceUpdate() = runBlocking<Unit> {
        server.enqueue(MockResponse().setResponseCode(426).setBody("{}"))

        // assertSame works here because ForceUpdate is referenced without a constructor call, so
        // it is a single object rather than a value that carries data.
        assertSame(ResultWrapper.ForceUpdate, Repository.getApiVersion())
    }

    @Test
    fun status503WithMaintenanceHeaderMeansMentenanta() = runBlocking<Unit> {
        server.enqueue(MockResponse().setResponseCode(503)
            .addHeader("X-Under-Maintenance", "1")
            .setBody("<html>mentenanta</html>"))

        // The maintenance reply still carries its HTML body, which Mentenanta.value exposes
        // through string().
        val result = Repository.checkCampaign() as ResultWrapper.Mentenanta
        assertEquals("<html>mentenanta</html>", result.value?.string())
    }

    @Test
    fun refusedConnectionGives888() = runBlocking<Unit> {
        // A ServerSocket bound to port 0 and closed at once leaves a local port that nothing is
        // likely to be listening on, so the call fails to connect and is expected to give
        // headerCode 888.
        pointAt(ServerSocket(0, 1, localhost).use { it.localPort })

        val error = Repository.getCartItemCount() as ResultWrapper.GenericError
        assertEquals(888, error.headerCode)
    }
}
