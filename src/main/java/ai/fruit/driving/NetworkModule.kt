package ai.fruit.driving

import ai.fruit.driving.data.AuthOkHttpClient
import ai.fruit.driving.data.NorOkHttpClient
import ai.fruit.driving.data.remote.interceptor.AccessTokenAuthenticator
import ai.fruit.driving.data.remote.interceptor.AccessTokenInterceptor

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
object NetworkModule {

    /**
     * Plain client, used for the token refresh itself.
     */
    @Provides
    @NorOkHttpClient
    fun provideNorOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Adds the stored token to each request and refreshes it on a 401.
     */
    @Provides
    @AuthOkHttpClient
    fun provideAuthOkHttpClient(
        accessTokenInterceptor: AccessTokenInterceptor,
        accessTokenAuthenticator: AccessTokenAuthenticator
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(accessTokenInterceptor)
        .authenticator(accessTokenAuthenticator)
        .build()
}
