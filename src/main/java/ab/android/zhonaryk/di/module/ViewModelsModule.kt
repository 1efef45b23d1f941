/*
 * Registers the four screen view models into the map that ViewModelFactory receives, each keyed by
 * its own class through ViewModelKey. It also binds ViewModelFactory as the
 * ViewModelProvider.Factory. @Binds only aliases each constructor-injected class, so the map holds
 * providers that build an instance per get.
 */
package ab.android.zhonaryk.di.module

import ab.android.zhonaryk.di.ViewModelKey
import ab.android.zhonaryk.ui.admin.main.AdminMainViewModel
import ab.android.zhonaryk.ui.admin.news.AdminNewsViewModel
import ab.android.zhonaryk.ui.client.main.ClientMainViewModel
import ab.android.zhonaryk.ui.client.news.ClientNewsViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelsModule {

    /**
     * A view model missing from this map, and not a subclass of a registered one, makes create
     * throw unknown model class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ClientMainViewModel::class)
    abstract fun bindClientMainViewModel(clientMainViewModel: ClientMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ClientNewsViewModel::class)
    abstract fun bindClientNewsViewModel(clientNewsViewModel: ClientNewsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdminMainViewModel::class)
    abstract fun bindAdminMainViewModel(adminMainViewModel: AdminMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdminNewsViewModel::class)
    abstract fun bindAdminNewsViewModel(adminNewsViewModel: AdminNewsViewModel): ViewModel

    /**
     * Screens injecting ViewModelProvider.Factory receive the singleton ViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
