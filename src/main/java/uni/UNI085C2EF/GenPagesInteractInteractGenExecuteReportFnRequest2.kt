package uni.UNI085C2EF

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * TypeToken subclass whose captured type is Any, taken from the generic superclass.
 */
class GenPagesInteractInteractGenExecuteReportFnRequest2 : TypeToken<Any>() {
}
