package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject

// Maps a topic JSON object to TopicData__3, defaulting a missing id to 0 and a missing name to ""
internal object GenPagesMineMineGenFetchMyLogsFnToTopicData : Function1<Any?, TopicData__3> {
    override fun invoke(t: Any?): TopicData__3 {
        // A null or non-object element makes this cast throw instead of defaulting.
        val json = t as UTSJSONObject
        return TopicData__3(json.getNumber("id") ?: 0, json.getString("name") ?: "")
    }
}
