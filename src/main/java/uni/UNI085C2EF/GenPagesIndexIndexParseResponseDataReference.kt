/*
 * Exposes gen_parseResponseData_fn as an (Any?) -> UTSJSONObject function; invoke accepts a
 * nullable result, forwards it to the bound GenPagesIndexIndex and returns that method's
 * UTSJSONObject as is.
 */
package uni.UNI085C2EF

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesIndexIndexParseResponseDataReference(obj: Any?) : FunctionReferenceImpl(1, obj, GenPagesIndexIndex::class.java, "gen_parseResponseData_fn", "gen_parseResponseData_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSJSONObject;", 0), (Any?) -> UTSJSONObject {
    override fun invoke(result: Any?): UTSJSONObject {
        return (this.receiver as GenPagesIndexIndex).gen_parseResponseData_fn(result)
    }
}
