/*
 * Value holder whose equality, hash and text all use the type, the ZIP path and the image list, so
 * two templates built from equal parts compare equal and hash alike.
 */
package unnamed;

/*
 * Smart video template: its type, the asset path of its ZIP file
 * and its list of images.
 */
public final class SmartVideoTemplate {

	public final java.util.List images;

	public final unnamed.MemoryCategory type;

	public final String templateZipAssetPath;

	public SmartVideoTemplate(
			unnamed.MemoryCategory type,
			String templateZipAssetPath,
			java.util.List images) {

		// Type and path are null-checked through getClass(); images is stored unchecked, and
		// equals and hashCode call methods on it.
		type.getClass();
		templateZipAssetPath.getClass();

		this.type = type;
		this.templateZipAssetPath = templateZipAssetPath;
		this.images = images;
	}

	@Override
	public final boolean equals(Object other) {

		if (this == other) {
			return true;
		}

		if (!(other instanceof SmartVideoTemplate)) {
			return false;
		}

		SmartVideoTemplate that = (SmartVideoTemplate) other;

		// Type is compared by identity, not with equals.
		if (type != that.type) {
			return false;
		}

		if (!Equality.areEqual(templateZipAssetPath, that.templateZipAssetPath)) {
			return false;
		}

		return images.equals(that.images);
	}

	@Override
	public final int hashCode() {

		int hash = type.hashCode();

		// The hash starts as the type hash, is multiplied by 31, is combined with the path by
		// combineHash, and then has the list hash added.
		hash = ExceptionFactory.combineHash(hash * 31, 31, templateZipAssetPath);

		return images.hashCode() + hash;
	}

	@Override
	public final String toString() {
		return "SmartVideoTemplate(type=" + type +
				", templateZipAssetPath=" + templateZipAssetPath +
				", images=" + images + ")";
	}
}
