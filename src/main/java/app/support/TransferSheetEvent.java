package app.support;

/**
 * Asks MainActivity2 to open the transfer sheet.
 */
public class TransferSheetEvent {}
