/*
 * Wires the module's plain-client method into Dagger with no inputs to supply. The static method
 * that get() uses rejects a null result.
 */
package ai.fruit.driving;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the plain OkHttpClient. Each get() builds a new client.
 */
public final class NetworkModule_ProvideNorOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The factory has no fields, so one shared instance serves every create() call.
   */
  private static final NetworkModule_ProvideNorOkHttpClientFactory INSTANCE = new NetworkModule_ProvideNorOkHttpClientFactory();

  @Override
  public OkHttpClient get() {
    return provideNorOkHttpClient();
  }

  public static NetworkModule_ProvideNorOkHttpClientFactory create() {
    return INSTANCE;
  }

  public static OkHttpClient provideNorOkHttpClient() {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideNorOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
