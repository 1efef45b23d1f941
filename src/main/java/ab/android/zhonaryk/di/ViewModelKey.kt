/*
 * Map key that lets @IntoMap bindings key view models by their class.
 */
package ab.android.zhonaryk.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey annotation class ViewModelKey(val value: KClass<out ViewModel>)
