package com.syretor.globalstafftrackingapp;

import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.syretor.globalstafftrackingapp._di.AppModule;
import com.syretor.globalstafftrackingapp._ui.AdminMessagesFragment_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.CallHistoryFragment_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.DashboardFragment_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.DomainSettings_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.LogReportFragment_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.LoginActivity_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.SplashActivity_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.inquiry.ConvertToClientFragment_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.inquiry.FollowUpTabFragment_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryDetailActivity_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryDetailsTabFragment_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryFollowUpFragment_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.inquiry.InquiryListFragment_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.inquiry.NewInquiryFragment_GeneratedInjector;
import com.syretor.globalstafftrackingapp._ui.inquiry.NotInterestedInquiryListFragment_GeneratedInjector;
import com.syretor.globalstafftrackingapp._utils.CallLogsWorkManager_HiltModule;
import com.syretor.globalstafftrackingapp._viewmodels.AdminViewModel_HiltModules;
import com.syretor.globalstafftrackingapp._viewmodels.AuthViewModel_HiltModules;
import com.syretor.globalstafftrackingapp._viewmodels.CallViewModel_HiltModules;
import com.syretor.globalstafftrackingapp._viewmodels.DashboardViewModel_HiltModules;
import com.syretor.globalstafftrackingapp._viewmodels.InquiryViewModel_HiltModules;
import com.syretor.globalstafftrackingapp._viewmodels.LogsViewModel_HiltModules;
import com.syretor.globalstafftrackingapp.activity.HomeActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Declares the Hilt component tree: a singleton root, activity-retained, activity, fragment, view,
 * view-with-fragment, service and view-model scopes.
 */
public final class BaseApplication_HiltComponents {
  private BaseApplication_HiltComponents() {
  }

  /**
   * Installing the subcomponent here lets the parent bind its builder, so the parent can create
   * child instances on demand.
   */
  @Module(
      subcomponents = BaseApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = BaseApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(
      subcomponents = BaseApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Module(
      subcomponents = BaseApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = BaseApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = BaseApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = BaseApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component for the whole app: modules listed here supply singletons that every child scope
   * can see.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          CallLogsWorkManager_HiltModule.class,
          HiltWrapper_WorkerFactoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives configuration changes; the KeyModules list which view models this app provides.
   */
  @Subcomponent(
      modules = {
          AdminViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          BaseApplication_HiltComponents.ActivityCBuilderModule.class,
          BaseApplication_HiltComponents.ViewModelCBuilderModule.class,
          CallViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InquiryViewModel_HiltModules.KeyModule.class,
          LogsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity; each activity injector listed below must appear here for injection
   * into that activity to compile.
   */
  @Subcomponent(
      modules = {
          BaseApplication_HiltComponents.FragmentCBuilderModule.class,
          BaseApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements DomainSettings_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      InquiryDetailActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so fragments can use activity-scoped bindings; new Hilt fragments go in
   * its implements list.
   */
  @Subcomponent(
      modules = {
          BaseApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements AdminMessagesFragment_GeneratedInjector,
      CallHistoryFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      LogReportFragment_GeneratedInjector,
      ConvertToClientFragment_GeneratedInjector,
      FollowUpTabFragment_GeneratedInjector,
      InquiryDetailsTabFragment_GeneratedInjector,
      InquiryFollowUpFragment_GeneratedInjector,
      InquiryListFragment_GeneratedInjector,
      NewInquiryFragment_GeneratedInjector,
      NotInterestedInquiryListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Service scope hangs off the singleton root rather than an activity.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-view-model scope; the BindsModules map each view model class to its provider for
   * HiltViewModelFactory.
   */
  @Subcomponent(
      modules = {
          AdminViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          CallViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InquiryViewModel_HiltModules.BindsModule.class,
          LogsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
