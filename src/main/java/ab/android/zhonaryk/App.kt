/*
 * Starts the app process: plants a debug Timber tree for logging, initializes Firebase with this
 * context, then builds the Dagger component and injects the application into it.
 */
package ab.android.zhonaryk

import ab.android.zhonaryk.di.ApplicationComponent
import ab.android.zhonaryk.di.DaggerApplicationComponent
import ab.android.zhonaryk.di.module.ApplicationModule
import android.app.Application
import com.google.firebase.FirebaseApp
import timber.log.Timber

class App: Application() {
    /**
     * Assigned only in setup, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: ApplicationComponent

    override fun onCreate() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())

        FirebaseApp.initializeApp(this)

        setup()
    }

    fun setup() {
        component = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this@App))
            .build()
        component.inject(this@App)
    }
}
