/*
 * Supplies AccessTokenRepository to Dagger. It resolves a CoreDB and an OkHttpClient from their
 * providers and delegates to InterceptorModule.INSTANCE.provideAccessTokenRepository. The static
 * method can also be called directly with values already in hand.
 */
package ai.fruit.driving.data.remote.interceptor;

import ai.fruit.driving.data.db.CoreDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorModule_ProvideAccessTokenRepositoryFactory implements Factory<AccessTokenRepository> {
  private final Provider<CoreDB> coreDBProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public InterceptorModule_ProvideAccessTokenRepositoryFactory(Provider<CoreDB> coreDBProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.coreDBProvider = coreDBProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AccessTokenRepository get() {
    // Both providers are resolved on every call, the database first, before the module method
    // runs.
    return provideAccessTokenRepository(coreDBProvider.get(), okHttpClientProvider.get());
  }

  public static InterceptorModule_ProvideAccessTokenRepositoryFactory create(
      Provider<CoreDB> coreDBProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new InterceptorModule_ProvideAccessTokenRepositoryFactory(coreDBProvider, okHttpClientProvider);
  }

  public static AccessTokenRepository provideAccessTokenRepository(CoreDB coreDB,
      OkHttpClient okHttpClient) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers of get() and of this method never receive null.
    return Preconditions.checkNotNull(InterceptorModule.INSTANCE.provideAccessTokenRepository(coreDB, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
