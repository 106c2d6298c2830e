/*
 * Builds the memory collections for a view model. The portrait paths are fetched in a parallel
 * async task while every other category in MemoriesViewModel.memoryTypes is loaded in order and
 * turned into an item. Each built item is appended to the shared displayList, and a snapshot is
 * posted to memoryItems so observers see the list grow. The portrait item is awaited last and
 * inserted at the front.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import com.jalnorex.slideshow.data.model.CreateForYouItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend inline fun applyLocaleCoroutine(scope: kotlinx.coroutines.CoroutineScope, vm: MemoriesViewModel, appCtx: Context, displayList: ArrayList<CreateForYouItem>): Unit? {
    // For Portraits
    val portraitsDeferred = scope.async {
        (CoroutineTask(vm, null, 2) as suspend (CoroutineScope) -> Any?).invoke(this) as List<String>
    }

    (MemoriesViewModel.memoryTypes as List<MemoryCategory>).forEach { type ->
        // Portraits are loaded in parallel above and put first once ready
        if (type == MemoryCategory.PORTRAIT_DUMP) return@forEach
        val allPaths = SmartCollectionLoader.loadValidImagePaths(vm, type)
        // A category for which buildCollectionItem returns null adds nothing and posts nothing.
        val item = SmartCollectionLoader.buildCollectionItem(appCtx, type, allPaths as List<String>)
        if (item != null) {
            displayList.add(item)
            // toList posts a new list, so later adds to displayList do not change a list that
            // observers already hold.
            vm.memoryItems.postValue(displayList.toList())
        }
    }

    // The await happens only after the loop, so portrait loading overlaps with loading of the
    // other categories.
    val portraitPaths = portraitsDeferred.await()
    val portraitItem = SmartCollectionLoader.buildCollectionItem(appCtx, MemoryCategory.PORTRAIT_DUMP, portraitPaths)
    if (portraitItem != null) {
        displayList.add(0, portraitItem)
        vm.memoryItems.postValue(displayList.toList())
        // Unit is returned only when a portrait item was built; null means there was none, even if
        // other items were added.
        return Unit
    }
    return null
}
