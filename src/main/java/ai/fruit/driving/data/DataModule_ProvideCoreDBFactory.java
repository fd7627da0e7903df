/*
 * Dagger factory for CoreDB: get fetches a Context from its provider and passes it to
 * DataModule.provideCoreDB through the static provideCoreDB method. Nothing is cached here, so
 * each get call invokes the module again.
 */
package ai.fruit.driving.data;

import ai.fruit.driving.data.db.CoreDB;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCoreDBFactory implements Factory<CoreDB> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideCoreDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreDB get() {
    return provideCoreDB(contextProvider.get());
  }

  public static DataModule_ProvideCoreDBFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideCoreDBFactory(contextProvider);
  }

  public static CoreDB provideCoreDB(Context context) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(DataModule.INSTANCE.provideCoreDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
