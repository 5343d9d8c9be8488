package uni.UNI085C2EF

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Records Any as a runtime type through TypeToken, whose constructor reads the generic superclass.
 */
class GenPagesInteractInteractGenFetchRandomLogFnRequest1 : TypeToken<Any>() {
}
