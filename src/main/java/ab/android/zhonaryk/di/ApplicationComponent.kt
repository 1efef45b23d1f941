/*
 * Dagger singleton graph built from the preference, application, Firebase and view-model modules.
 * It exposes the preferences helper directly and has members-injection methods for the
 * application, the main activity and four screen fragments. These methods fill each target's
 * @Inject fields from the module bindings.
 */
package ab.android.zhonaryk.di

import ab.android.zhonaryk.App
import ab.android.zhonaryk.di.module.ApplicationModule
import ab.android.zhonaryk.di.module.FirebaseModule
import ab.android.zhonaryk.di.module.PreferenceModule
import ab.android.zhonaryk.di.module.ViewModelsModule
import ab.android.zhonaryk.ui.admin.main.AdminMainFragment
import ab.android.zhonaryk.ui.admin.news.AdminNewsFragment
import ab.android.zhonaryk.ui.client.MainActivity
import ab.android.zhonaryk.ui.client.main.ClientMainFragment
import ab.android.zhonaryk.ui.client.news.ClientNewsFragment
import ab.android.zhonaryk.utils.PreferencesHelper
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [PreferenceModule::class, ApplicationModule::class, FirebaseModule::class,
    ViewModelsModule::class])
interface ApplicationComponent {

    /**
     * Provision accessor, so callers can read the helper straight off the component without an
     * inject call.
     */
    val preferenceHelper: PreferencesHelper

    /**
     * Each overload injects the fields of the exact declared type, so a new screen needs its own
     * overload here.
     */
    fun inject(application: App)

    fun inject(clientMainFragment: ClientMainFragment)

    fun inject(clientNewsFragment: ClientNewsFragment)

    fun inject(adminMainFragment: AdminMainFragment)

    fun inject(adminNewsFragment: AdminNewsFragment)

    fun inject(mainActivity: MainActivity)

}
