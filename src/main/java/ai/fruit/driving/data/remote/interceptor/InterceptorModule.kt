/*
 * Dagger module that provides AccessTokenRepositoryImpl, built from the injected CoreDB and
 * OkHttpClient; it is unscoped, so each injection gets a new instance.
 */
package ai.fruit.driving.data.remote.interceptor

import ai.fruit.driving.data.db.CoreDB
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
internal object InterceptorModule {

    @Provides
    fun provideAccessTokenRepository(
        coreDB: CoreDB,
        okHttpClient: OkHttpClient
    ): AccessTokenRepository = AccessTokenRepositoryImpl(coreDB, okHttpClient)
}
