/*
 * Gives typed access to the running app's root component by casting the framework's appVm to
 * GenApp.
 */
package uni.UNI085C2EF

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.appVm

open class GenUniApp : UniAppImpl() {
    open val vm: GenApp?
        get() {
            return appVm as GenApp?
        }
    /**
     * Returns the same cast as vm; a null appVm yields null.
     */
    open val `$vm`: GenApp?
        get() {
            return appVm as GenApp?
        }
}
