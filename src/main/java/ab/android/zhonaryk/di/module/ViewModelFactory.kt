/*
 * ViewModelProvider factory that builds view models from the Dagger multibound map of class to
 * provider. create looks up the exact class, then the first assignable entry, and asks that
 * provider for an instance.
 */
package ab.android.zhonaryk.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val viewModels: MutableMap<Class<out ViewModel>,
        @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the first registered class that is assignable to the requested one
        val creator = viewModels[modelClass] ?: viewModels.asSequence().firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        return try {
            // Unchecked cast; any exception from the provider is rethrown wrapped in
            // RuntimeException.
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
