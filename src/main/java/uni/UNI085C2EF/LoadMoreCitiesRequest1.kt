/*
 * Subclasses TypeToken so the type Any can be read at runtime.
 */
package uni.UNI085C2EF

import io.dcloud.uts.gson.reflect.TypeToken

class LoadMoreCitiesRequest1: TypeToken<Any>() {
}
