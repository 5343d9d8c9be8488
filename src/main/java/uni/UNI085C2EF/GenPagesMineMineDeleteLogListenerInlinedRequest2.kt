package uni.UNI085C2EF

import io.dcloud.uts.gson.reflect.TypeToken

/* Type token used by an inlined request call */
class GenPagesMineMineDeleteLogListenerInlinedRequest2 : TypeToken<Any>()
