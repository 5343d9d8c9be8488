package uni.UNI085C2EF

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * TypeToken<Any> subclass; the empty body is enough because the type comes from the superclass.
 */
class GenPagesInteractInteractGenFetchRandomLogFnRequest2 : TypeToken<Any>() {
}
