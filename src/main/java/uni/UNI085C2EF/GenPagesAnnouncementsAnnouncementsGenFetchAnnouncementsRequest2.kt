package uni.UNI085C2EF

import io.dcloud.uts.gson.reflect.TypeToken

// Response type token used by the request in gen_fetchAnnouncements_fn
class GenPagesAnnouncementsAnnouncementsGenFetchAnnouncementsRequest2 : TypeToken<Any?>()
