/*
 * A second TypeToken subclass that fixes its type argument as Any.
 */
package uni.UNI085C2EF

import io.dcloud.uts.gson.reflect.TypeToken

class LoadMoreCitiesRequest2: TypeToken<Any>() {
}
