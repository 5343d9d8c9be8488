/*
 * Lets gen_showLocationPermissionDialog_fn be passed as a Function0; the arity 0 and the "()V"
 * signature given to FunctionReferenceImpl match the method, and invoke calls it on the bound
 * receiver.
 */
package uni.UNI085C2EF

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexShowLocationPermissionDialogReference(obj: Any?) : FunctionReferenceImpl(0, obj, GenPagesIndexIndex::class.java, "gen_showLocationPermissionDialog_fn", "gen_showLocationPermissionDialog_fn()V", 0), Function0<Unit> {
    override fun invoke(): Unit {
        return (this.receiver as GenPagesIndexIndex).gen_showLocationPermissionDialog_fn()
    }
}
