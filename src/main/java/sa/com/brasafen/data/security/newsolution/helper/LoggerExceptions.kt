package sa.com.brasafen.data.security.newsolution.helper

import app.support.StringTable

/**
 * Six sealed singleton exceptions, each with a fixed decoded message, let key-signing outcomes be
 * thrown or matched exhaustively.
 */
sealed class LoggerExceptions(message: String) : Exception(message) {
  /**
   * Each object is built once on first use, so its stack trace records only that access.
   */
  data object NewSolutionSuccessfulKeySigning : LoggerExceptions(StringTable.decode(66206))
  data object NewSolutionFailedKeySigning : LoggerExceptions(StringTable.decode(83243))
  data object OldSolutionSuccessfulKeySigning : LoggerExceptions(StringTable.decode(24457))
  data object OldSolutionFailedKeySigning : LoggerExceptions(StringTable.decode(10900))
  data object HasIssueWithKeySigning : LoggerExceptions(StringTable.decode(70196))
  data object NoIssueWithKeySigning : LoggerExceptions(StringTable.decode(34951))
}
