package app.bubble

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import app.balance.Token
import app.balance.TokenNetwork
import chainserver.ChainServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The payment form's rate of its token (LoadRatesInBackground, ConversionRateLoader): the price comes
 * from the price route of the local stand-in of the chain endpoints, over the prices that the test seeds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FiatRatesJobTest {
    private val server = ChainServer().install()

    @After
    fun stop() = server.close()

    @Test
    fun aRateIsFetchedWhenNoneIsKnownAndAKnownOneIsKept() = runBlocking {
        server.ledger.setPrice("SOL", "EUR", 140.0)
        val token = mutableStateOf(Token("SOL", TokenNetwork(501)))
        val rate = mutableStateOf(-1.0)
        loadRatesInBackground("EUR", token, rate).invoke(this)
        assertEquals(140.0, rate.value, 0.0)
        // Known, the rate is not fetched again.
        server.ledger.setPrice("SOL", "EUR", 150.0)
        loadRatesInBackground("EUR", token, rate).invoke(this)
        assertEquals(140.0, rate.value, 0.0)
        // No price in that currency, even after fetching: zero.
        loadRatesInBackground("USD", token, rate).invoke(this)
        assertEquals(0.0, rate.value, 0.0)
    }
}
