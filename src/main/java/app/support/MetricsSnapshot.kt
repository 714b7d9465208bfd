/*
 * Captures statistics by calling the reader once per field during construction, in declaration
 * order, and keeps the 46 results in private read-only properties. Nothing is read again later, so
 * the values reflect the reader's state at the time the object was built. Several fields call the
 * same reader method, so some metrics are requested from the reader more than once.
 */
package app.support

class MetricsSnapshot(statisticsReader: StatisticsReader) {
  private val metric01 = statisticsReader.readMetric01()
  private val metric02 = statisticsReader.readMetric02()
  /**
   * metric03, metric14 and metric16 all call readMetric01 again, so each one holds the result of
   * its own separate call.
   */
  private val metric03 = statisticsReader.readMetric01()
  private val metric04 = statisticsReader.readMetric04()
  private val metric05 = statisticsReader.readMetric05()
  /**
   * Calls readMetric02 a second time, after metric02.
   */
  private val metric06 = statisticsReader.readMetric02()
  private val metric07 = statisticsReader.readMetric07()
  private val metric08 = statisticsReader.readMetric08()
  private val metric09 = statisticsReader.readMetric09()
  private val metric10 = statisticsReader.readMetric10()
  private val metric11 = statisticsReader.readMetric11()
  private val metric12 = statisticsReader.readMetric12()
  private val metric13 = statisticsReader.readMetric13()
  private val metric14 = statisticsReader.readMetric01()
  private val metric15 = statisticsReader.readMetric15()
  private val metric16 = statisticsReader.readMetric01()
  /**
   * readMetric15 is called for metric15 and again here.
   */
  private val metric17 = statisticsReader.readMetric15()
  private val metric18 = statisticsReader.readMetric18()
  /**
   * metric19 and metric20 repeat the calls made for metric10 and metric11, and metric45 later
   * calls readMetric11 a third time.
   */
  private val metric19 = statisticsReader.readMetric10()
  private val metric20 = statisticsReader.readMetric11()
  private val metric21 = statisticsReader.readMetric21()
  private val metric22 = statisticsReader.readMetric22()
  private val metric23 = statisticsReader.readMetric23()
  private val metric24 = statisticsReader.readMetric24()
  private val metric25 = statisticsReader.readMetric25()
  private val metric26 = statisticsReader.readMetric26()
  private val metric27 = statisticsReader.readMetric27()
  private val metric28 = statisticsReader.readMetric28()
  private val metric29 = statisticsReader.readMetric29()
  private val metric30 = statisticsReader.readMetric30()
  /**
   * metric31 and metric32 repeat readMetric27 and readMetric28 right after their first reads.
   */
  private val metric31 = statisticsReader.readMetric27()
  private val metric32 = statisticsReader.readMetric28()
  /**
   * readMetric05 is called three times in all, for metric05, metric33 and metric35.
   */
  private val metric33 = statisticsReader.readMetric05()
  private val metric34 = statisticsReader.readMetric34()
  private val metric35 = statisticsReader.readMetric05()
  private val metric36 = statisticsReader.readMetric36()
  private val metric37 = statisticsReader.readMetric37()
  private val metric38 = statisticsReader.readMetric38()
  private val metric39 = statisticsReader.readMetric39()
  /**
   * Second call to readMetric21, which was first made for metric21.
   */
  private val metric40 = statisticsReader.readMetric21()
  private val metric41 = statisticsReader.readMetric41()
  private val metric42 = statisticsReader.readMetric42()
  private val metric43 = statisticsReader.readMetric43()
  private val metric44 = statisticsReader.readMetric44()
  private val metric45 = statisticsReader.readMetric11()
  /**
   * Second call to readMetric18, after metric18.
   */
  private val metric46 = statisticsReader.readMetric18()

}
