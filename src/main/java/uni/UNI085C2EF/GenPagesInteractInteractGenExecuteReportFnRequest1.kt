package uni.UNI085C2EF

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Subclassing TypeToken records the generic argument Any so it survives type erasure at runtime.
 */
class GenPagesInteractInteractGenExecuteReportFnRequest1 : TypeToken<Any>() {
}
