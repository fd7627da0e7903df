/*
 * Implements the root application component. It keeps the application-context module, builds one
 * CoreDB and one DataRepository lazily and caches them, and creates everything else anew on each
 * request. A DataRepository is built from a CoreAPI whose OkHttp client carries an access-token
 * interceptor and authenticator. Both rest on an AccessTokenRepository built from CoreDB and the
 * client returned by provideNorOkHttpClient. The nested builders and component classes form the
 * chain application, retained, activity, fragment or view, then view-with-fragment, plus service.
 * They keep only a null check on their input and contribute nothing but empty view-model factory
 * sets.
 */
package ai.fruit.driving;

import ai.fruit.driving.data.DataModule;
import ai.fruit.driving.data.DataModule_ProvideCoreAPIFactory;
import ai.fruit.driving.data.DataModule_ProvideCoreDBFactory;
import ai.fruit.driving.data.DataRepository;
import ai.fruit.driving.data.db.CoreDB;
import ai.fruit.driving.data.remote.CoreAPI;
import ai.fruit.driving.data.remote.interceptor.AccessTokenAuthenticator;
import ai.fruit.driving.data.remote.interceptor.AccessTokenInterceptor;
import ai.fruit.driving.data.remote.interceptor.AccessTokenRepository;
import ai.fruit.driving.data.remote.interceptor.InterceptorModule;
import ai.fruit.driving.data.remote.interceptor.InterceptorModule_ProvideAccessTokenRepositoryFactory;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.OkHttpClient;

public final class DaggerAPP_HiltComponents_ApplicationC extends APP_HiltComponents.ApplicationC {
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until the first getCoreDB call replaces it with the database. It is
   * volatile so that a thread reading outside the lock sees the finished instance.
   */
  private volatile Object coreDB = new MemoizedSentinel();

  private volatile Object dataRepository = new MemoizedSentinel();

  /**
   * Takes only the context module; the other modules are reached through static provider methods.
   */
  private DaggerAPP_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectAPP(APP APP) {
    // Delegates to injectAPP2 and ignores the instance it returns.
    injectAPP2(APP);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, so no retained component is cached in this class.
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Uses double-checked locking. The field is read without a lock, and while it still holds the
   * sentinel, the thread locks on that same sentinel object, rereads the field and creates the
   * database only if no other thread did so first.
   */
  private CoreDB getCoreDB() {
    Object local = coreDB;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = coreDB;
        if (local instanceof MemoizedSentinel) {
          local = DataModule_ProvideCoreDBFactory.provideCoreDB(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck stores the new value but throws if creating the database had already
          // stored a different instance in the field.
          coreDB = DoubleCheck.reentrantCheck(coreDB, local);
        }
      }
    }
    return (CoreDB) local;
  }

  private AccessTokenRepository getAccessTokenRepository() {
    // Not cached, so every call builds a new repository around the single CoreDB. One auth client
    // therefore gets two separate repositories, one for its interceptor and one for its
    // authenticator.
    return InterceptorModule_ProvideAccessTokenRepositoryFactory.provideAccessTokenRepository(getCoreDB(), NetworkModule_ProvideNorOkHttpClientFactory.provideNorOkHttpClient());
  }

  private AccessTokenInterceptor getAccessTokenInterceptor() {
    return new AccessTokenInterceptor(getAccessTokenRepository());
  }

  private AccessTokenAuthenticator getAccessTokenAuthenticator() {
    return new AccessTokenAuthenticator(getAccessTokenRepository());
  }

  /**
   * A new client on each call. Its only caller chain is getCoreAPI, which runs only inside the
   * first creation of the DataRepository.
   */
  private OkHttpClient getAuthOkHttpClientOkHttpClient() {
    return NetworkModule_ProvideAuthOkHttpClientFactory.provideAuthOkHttpClient(getAccessTokenInterceptor(), getAccessTokenAuthenticator());
  }

  private CoreAPI getCoreAPI() {
    return DataModule_ProvideCoreAPIFactory.provideCoreAPI(getAuthOkHttpClientOkHttpClient());
  }

  /**
   * Uses the same double-checked locking as getCoreDB, so every caller, including injectAPP2 and
   * getViewModelFactory, shares one repository.
   */
  private DataRepository getDataRepository() {
    Object local = dataRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = dataRepository;
        if (local instanceof MemoizedSentinel) {
          local = new DataRepository(getCoreAPI(), getCoreDB());
          dataRepository = DoubleCheck.reentrantCheck(dataRepository, local);
        }
      }
    }
    return (DataRepository) local;
  }

  private ViewModelFactory getViewModelFactory() {
    // A new factory on each call, but always wrapped around the one cached repository.
    return new ViewModelFactory(getDataRepository());
  }

  private APP injectAPP2(APP instance) {
    BaseAPP_MembersInjector.injectDataRepository(instance, getDataRepository());
    BaseAPP_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    return instance;
  }

  /**
   * Only the application-context module must be supplied before build.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null argument fails here at once instead of at build time.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // Still rejects null even though the instance is discarded.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder interceptorModule(InterceptorModule interceptorModule) {
      Preconditions.checkNotNull(interceptorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    public APP_HiltComponents.ApplicationC build() {
      // Throws IllegalStateException if applicationContextModule was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAPP_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  private final class ActivityRetainedCBuilder implements APP_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public APP_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds no state; each activityComponentBuilder call returns a fresh activity builder.
   */
  private final class ActivityRetainedCImpl extends APP_HiltComponents.ActivityRetainedC {
    private ActivityRetainedCImpl() {


    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    private final class ActivityCBuilder implements APP_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public APP_HiltComponents.ActivityC build() {
        // build fails unless activity was called first; the same rule holds for the fragment, view
        // and service builders.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    private final class ActivityCImpl extends APP_HiltComponents.ActivityC {
      /**
       * The activity is only checked by the builder and is not stored, since nothing in this
       * component depends on it.
       */
      private ActivityCImpl(Activity activity) {


      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // Returns an empty set, so this component adds no activity-level view-model factories; the
        // fragment component does likewise.
        return ImmutableSet.of();
      }

      private final class FragmentCBuilder implements APP_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public APP_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      private final class ViewCBuilder implements APP_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public APP_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      private final class FragmentCImpl extends APP_HiltComponents.FragmentC {
        private FragmentCImpl(Fragment fragment) {


        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return ImmutableSet.of();
        }

        private final class ViewWithFragmentCBuilder implements APP_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public APP_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        private final class ViewWithFragmentCImpl extends APP_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {


          }
        }
      }

      private final class ViewCImpl extends APP_HiltComponents.ViewC {
        private ViewCImpl(View view) {


        }
      }
    }
  }

  private final class ServiceCBuilder implements APP_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public APP_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Services get a component straight from the application, and it holds no reference to the
      // service.
      return new ServiceCImpl(service);
    }
  }

  private final class ServiceCImpl extends APP_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {


    }
  }
}
