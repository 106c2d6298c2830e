@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.bumptech.glide.Glide
import com.jalnorex.slideshow.retrofit.api_studio.ComboOutput
import com.jalnorex.slideshow.retrofit.api_studio.SampleInput
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Fetches one AI template's sample images into Glide's cache, off the main thread, so the add-photo
 * screen shows them at once: the sample inputs (kind 1, a list) or the combo outputs (kind 0, a map).
 */
class SampleLoadQuery(
    private val viewModel: AiStudioViewModel2,
    private val templateId: Int,
    private val samples: Any,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> =
        SampleLoadQuery(viewModel, templateId, samples, completion as Continuation<Any?>, kind)

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as SampleLoadQuery).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(o: Result<Any?>): Any? {
        o.getOrThrow()
        val urls = if (kind == 1) (samples as List<SampleInput>).map { it.imageUrl }
        else (samples as Map<String, ComboOutput>).values.map { it.url }
        val context = viewModel.getApplication<android.app.Application>()
        for (url in urls) {
            if (!url.isNullOrEmpty()) Glide.with(context).downloadOnly().load(url).submit()
        }
        return Unit
    }
}
