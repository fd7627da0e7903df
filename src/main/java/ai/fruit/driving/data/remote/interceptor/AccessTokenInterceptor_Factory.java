/*
 * Builds AccessTokenInterceptor instances for Dagger. Each get() resolves an AccessTokenRepository
 * from the held provider and hands it to the constructor.
 */
package ai.fruit.driving.data.remote.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessTokenInterceptor_Factory implements Factory<AccessTokenInterceptor> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public AccessTokenInterceptor_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public AccessTokenInterceptor get() {
    return newInstance(accessTokenRepositoryProvider.get());
  }

  // create wraps a provider for use in the injection graph. newInstance lets a caller that already
  // holds a repository skip the provider.
  public static AccessTokenInterceptor_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new AccessTokenInterceptor_Factory(accessTokenRepositoryProvider);
  }

  public static AccessTokenInterceptor newInstance(AccessTokenRepository accessTokenRepository) {
    return new AccessTokenInterceptor(accessTokenRepository);
  }
}
