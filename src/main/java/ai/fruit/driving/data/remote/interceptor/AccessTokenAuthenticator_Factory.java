/*
 * Builds AccessTokenAuthenticator instances for Dagger. The factory holds a provider for the
 * repository, and each get() pulls a repository from it and passes it to the constructor.
 */
package ai.fruit.driving.data.remote.interceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessTokenAuthenticator_Factory implements Factory<AccessTokenAuthenticator> {
  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public AccessTokenAuthenticator_Factory(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public AccessTokenAuthenticator get() {
    // A new authenticator is created on every call. Whether it shares a repository with earlier
    // ones depends on how the provider is scoped.
    return newInstance(accessTokenRepositoryProvider.get());
  }

  public static AccessTokenAuthenticator_Factory create(
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new AccessTokenAuthenticator_Factory(accessTokenRepositoryProvider);
  }

  public static AccessTokenAuthenticator newInstance(
      AccessTokenRepository accessTokenRepository) {
    return new AccessTokenAuthenticator(accessTokenRepository);
  }
}
