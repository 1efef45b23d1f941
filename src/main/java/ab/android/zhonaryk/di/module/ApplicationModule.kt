/*
 * Supplies the context given at construction as both Context and Activity.
 */
package ab.android.zhonaryk.di.module

import android.app.Activity
import android.content.Context
import dagger.Module
import dagger.Provides

@Module(includes = [ViewModelsModule::class])
class ApplicationModule(private val context: Context) {

    @Provides
    fun provideContext(): Context = context

    /**
     * The cast requires that context to be an Activity whenever an Activity is requested.
     */
    @Provides
    fun provideActivity(): Activity = context as Activity

}
