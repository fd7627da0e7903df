/*
 * Dagger module that builds the network API and the local database. CoreAPI is built anew on each
 * injection from the injected OkHttpClient. Its base URL is AppConfig.serviceUrl, or
 * BuildConfig.SERVICE_URL when that is null, and it uses Gson for bodies and RxJava2 Singles as
 * call results. CoreDB is created once and shared.
 */
package ai.fruit.driving.data

import ai.fruit.driving.AppConfig
import ai.fruit.driving.BuildConfig
import ai.fruit.driving.data.db.CoreDB
import ai.fruit.driving.data.remote.CoreAPI

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object DataModule {

    @Provides
    fun provideCoreAPI(client: OkHttpClient): CoreAPI = Retrofit.Builder().client(client)
        .baseUrl(AppConfig.serviceUrl ?: BuildConfig.SERVICE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(CoreAPI::class.java)

    @Provides
    @Singleton
    fun provideCoreDB(@ApplicationContext context: Context): CoreDB = CoreDB.newInstance(context)
}
