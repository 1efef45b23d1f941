/*
 * Builds a PreferencesHelper from the graph's Context; unscoped, so each injection gets a new
 * helper.
 */
package ab.android.zhonaryk.di.module

import ab.android.zhonaryk.utils.PreferencesHelper
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class PreferenceModule {

    @Provides
    fun providePreferenceUtil(context: Context) = PreferencesHelper(context)

}
