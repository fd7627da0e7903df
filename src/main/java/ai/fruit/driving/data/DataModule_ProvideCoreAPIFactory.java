/*
 * Dagger factory that supplies CoreAPI by taking an OkHttpClient from its provider and handing it
 * to DataModule.provideCoreAPI. Each get call asks the provider for a client and calls the module
 * again, because no result is cached here.
 */
package ai.fruit.driving.data;

import ai.fruit.driving.data.remote.CoreAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideCoreAPIFactory implements Factory<CoreAPI> {
  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideCoreAPIFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CoreAPI get() {
    return provideCoreAPI(clientProvider.get());
  }

  public static DataModule_ProvideCoreAPIFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideCoreAPIFactory(clientProvider);
  }

  public static CoreAPI provideCoreAPI(OkHttpClient client) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideCoreAPI(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
