package uni.UNI085C2EF

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Captures the type Any through a TypeToken subclass so Gson can read it at runtime.
 */
class GenPagesInteractInteractGenExecuteHugFnRequest1 : TypeToken<Any>() {
}
