/*
 * TypeToken subclass that pins the captured type to Any for UTS Gson parsing.
 */
package uni.UNI085C2EF

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesIndexIndexCheckNewUpdateAndAnnouncementRequest1: TypeToken<Any> {
    constructor() : super()
}
