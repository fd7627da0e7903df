/*
 * Bridges the module's authorizing-client method to Dagger's Factory type in two ways: an instance
 * that pulls both dependencies from providers when asked, and a static method that components can
 * call with ready objects. Both routes end in the same null check on the module's result.
 */
package ai.fruit.driving;

import ai.fruit.driving.data.remote.interceptor.AccessTokenAuthenticator;
import ai.fruit.driving.data.remote.interceptor.AccessTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the authorizing OkHttpClient. Each get() builds a new client from the current
 * interceptor and authenticator.
 */
public final class NetworkModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * These are Providers rather than instances, so the dependencies are looked up only when get()
   * runs.
   */
  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider;

  public NetworkModule_ProvideAuthOkHttpClientFactory(
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.accessTokenAuthenticatorProvider = accessTokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Whether clients share one interceptor and one authenticator depends on how those two
    // providers are scoped.
    return provideAuthOkHttpClient(accessTokenInterceptorProvider.get(), accessTokenAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideAuthOkHttpClientFactory create(
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AccessTokenAuthenticator> accessTokenAuthenticatorProvider) {
    return new NetworkModule_ProvideAuthOkHttpClientFactory(accessTokenInterceptorProvider, accessTokenAuthenticatorProvider);
  }

  public static OkHttpClient provideAuthOkHttpClient(AccessTokenInterceptor accessTokenInterceptor,
      AccessTokenAuthenticator accessTokenAuthenticator) {
    // NetworkModule is a Kotlin object reached through INSTANCE. A null result throws
    // NullPointerException carrying this message instead of reaching the graph.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideAuthOkHttpClient(accessTokenInterceptor, accessTokenAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
