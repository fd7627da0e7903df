/*
 * Checks that a request made with an expired access token still succeeds: after login the backend
 * expires the tokens, refreshUserInfo needs one, and the observer must get true while the stored
 * token differs from the one login gave.
 */
package ai.fruit.driving.data.remote.interceptor

import ai.fruit.driving.APP
import ai.fruit.driving.TestBackend
import io.reactivex.observers.DisposableSingleObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccessTokenAuthenticatorTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestGoesThrough() {
        val repository = (RuntimeEnvironment.getApplication() as APP).dataRepository
        val user = TestBackend.login("13950000003")
        TestBackend.server.expireAccessTokens()

        // the profile request needs the access token
        var result: Any? = null
        repository.refreshUserInfo(observer = object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) { result = t }
            override fun onError(e: Throwable) { result = e }
        })
        // The observer is called asynchronously, so the test polls until it has stored a value or
        // an error.
        TestBackend.waitUntil { result != null }
        assertEquals(true, result)
        // A new token shows the old one was refreshed rather than accepted.
        assertNotEquals(user.token, repository.userInfo!!.token)
    }
}
