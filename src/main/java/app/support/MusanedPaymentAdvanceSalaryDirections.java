package app.support;

public abstract class MusanedPaymentAdvanceSalaryDirections {
	
	/**
	 * Passes the arguments in the same order to the TransferConfirmationDirections constructor, with no checks.
	 */
	public static TransferConfirmationDirections createItem(
			String selectedBeneficiaryId,
			String selectedSourceAccountId,
			float feesAmount,
			String walletId,
			int transfersAllowedPerDay,
			String excuse
		) {
		
		TransferConfirmationDirections directions =
				new TransferConfirmationDirections(selectedBeneficiaryId, selectedSourceAccountId,
						feesAmount, walletId, transfersAllowedPerDay, excuse);
		
		return directions;
	}
	
}
