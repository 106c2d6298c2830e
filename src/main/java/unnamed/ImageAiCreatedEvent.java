/*
 * Carries the generation id and the output image list of a finished AI image job, with value
 * equality, hashing and a readable text form over both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ImageAiCreatedEvent {
    public final ArrayList outputImages;

    public final String genId;

    public ImageAiCreatedEvent(String str, ArrayList arrayList) {
        // getClass throws a NullPointerException for a null id here, at construction, rather than
        // later in hashCode. The image list gets no such check.
        str.getClass();
        this.outputImages = arrayList;
        this.genId = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageAiCreatedEvent) {
                ImageAiCreatedEvent imageAiCreatedEvent = (ImageAiCreatedEvent) obj;
                if (this.outputImages.equals(imageAiCreatedEvent.outputImages) && Equality.areEqual(this.genId, imageAiCreatedEvent.genId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the list hash times 31 plus the id hash; for example, hashes 2 and 5 give
        // 67.
        int hash = this.outputImages.hashCode() * 31;
        return this.genId.hashCode() + hash;
    }

    public final String toString() {
        return "ImageAICreated(outputImages=" + this.outputImages + ", genId=" + this.genId + ")";
    }
}
