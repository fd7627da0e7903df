/*
 * Dagger factory that builds a DataRepository from a CoreAPI and a CoreDB, each taken from its own
 * provider. get pulls both dependencies and passes them to newInstance, which calls the
 * constructor, so every get call yields a new repository.
 */
package ai.fruit.driving.data;

import ai.fruit.driving.data.db.CoreDB;
import ai.fruit.driving.data.remote.CoreAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<CoreAPI> coreAPIProvider;

  private final Provider<CoreDB> coreDBProvider;

  public DataRepository_Factory(Provider<CoreAPI> coreAPIProvider, Provider<CoreDB> coreDBProvider) {
    this.coreAPIProvider = coreAPIProvider;
    this.coreDBProvider = coreDBProvider;
  }

  @Override
  public DataRepository get() {
    // Providers are read in constructor order, the API first and then the database.
    return newInstance(coreAPIProvider.get(), coreDBProvider.get());
  }

  public static DataRepository_Factory create(Provider<CoreAPI> coreAPIProvider, Provider<CoreDB> coreDBProvider) {
    return new DataRepository_Factory(coreAPIProvider, coreDBProvider);
  }

  public static DataRepository newInstance(CoreAPI coreAPI, CoreDB coreDB) {
    return new DataRepository(coreAPI, coreDB);
  }
}
