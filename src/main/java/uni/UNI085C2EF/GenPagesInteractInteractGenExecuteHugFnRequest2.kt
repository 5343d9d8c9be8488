package uni.UNI085C2EF

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * TypeToken subclass whose captured type argument is Any, readable at runtime through the
 * superclass.
 */
class GenPagesInteractInteractGenExecuteHugFnRequest2 : TypeToken<Any>() {
}
