/*
 * Copies six values out of an InviteDialogBinding into final Long fields; each cast throws
 * ClassCastException for a non-Long value, while null copies as null.
 */
package unnamed;

public final class SixLongHolder {

	public final Long firstValue;

	public final Long secondValue;

	public final Long thirdValue;

	public final Long fourthValue;

	public final Long fifthValue;

	public final Long sixthValue;

	public SixLongHolder(InviteDialogBinding binding) {

		firstValue = (Long) binding.first;
		secondValue = (Long) binding.second;
		thirdValue = (Long) binding.third;
		fourthValue = (Long) binding.fourth;
		fifthValue = (Long) binding.fifth;
		sixthValue = (Long) binding.sixth;
	}
}
