package app.support;

/**
 * Accessors are named only by position and type, so callers must match each index to its kind. For
 * example, index 0 is float and index 1 is long.
 */
public interface StatisticsReader {
    float floatStat0();
    long longStat1();
    float floatStat2();
    float floatStat3();
    float floatStat4();
    long longStat5();
    float floatStat6();
    float floatStat7();
    float floatStat8();
    float floatStat9();
    float floatStat10();
    float floatStat11();
    long longStat12();
    long longStat13();
    float floatStat14();
    long longStat15();
    float floatStat16();
    float floatStat17();
    long longStat18();
    float floatStat19();
    float floatStat20();
    float floatStat21();
    float floatStat22();
    float floatStat23();
    float floatStat24();
    float floatStat25();

    float floatStat26();
    float floatStat27();
    long longStat28();
    float floatStat29();
    long longStat30();
    float floatStat31();
    float floatStat32();
    long longStat33();
    float floatStat34();

    float floatStat35();
    float floatStat36();
    float floatStat37();
    float floatStat38();
    long longStat39();
    float floatStat40();
    float floatStat41();
    float floatStat42();
    long longStat43();
    long longStat44();
    long longStat45();
    float floatStat46();
    float floatStat47();
    float floatStat48();
    float floatStat49();
    float floatStat50();
    float floatStat51();
    long longStat52();
    float floatStat53();
    float floatStat54();
    long longStat55();
    float floatStat56();
    long longStat57();
    float floatStat58();
    float floatStat59();
    float floatStat60();
    float floatStat61();
}
