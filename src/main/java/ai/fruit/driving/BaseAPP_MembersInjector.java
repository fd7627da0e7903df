/*
 * Sets the two injected fields of a BaseAPP, the data repository and the view-model factory.
 * injectMembers takes them from providers, while the static helpers accept ready objects from a
 * component.
 */
package ai.fruit.driving;

import ai.fruit.driving.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAPP_MembersInjector implements MembersInjector<BaseAPP> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BaseAPP_MembersInjector(Provider<DataRepository> dataRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseAPP> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BaseAPP_MembersInjector(dataRepositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get on each provider once per injection; whether that yields a shared or a new object
   * depends on the provider. The repository is set before the factory.
   */
  @Override
  public void injectMembers(BaseAPP instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field cannot be private and must be visible from this
   * package.
   */
  public static void injectDataRepository(BaseAPP instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectViewModelFactory(BaseAPP instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
