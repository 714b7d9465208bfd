/*
 * Encodes a block of symbols with several Huffman tables, choosing one table for each group of 50
 * symbols and writing everything through a BitWriter. encode runs the steps in a fixed order on
 * shared per-instance arrays. assignLengths seeds the lengths tables from the symbol totals in
 * sizes. refineTables re-picks the cheapest table per group and rebuilds lengths from the counts
 * of the groups each table won. assignCodes then derives codes, and writeTables followed by
 * writeData emit the header, selectors, length deltas and coded symbols.
 */
package app.support;

import java.util.Arrays;

public final class HuffmanEncoder {
  private static final int ZERO = 0;
  private final BitWriter writer;
  private final char[] input;
  private final int length;
  private final int alphabetSize;
  private final int[] sizes;
  private final int[][] lengths;
  private final int[][] codes;
  /**
   * Table index chosen for each 50-symbol group; filled only on the last refineTables pass.
   */
  private final byte[] selectors;

  static {
    NativeBridge.register(HuffmanEncoder.class, 1312);
  }

  HuffmanEncoder(BitWriter writer, char[] input, int length, int alphabetSize, int[] ll) {
    this.writer = writer;
    this.input = input;
    this.length = length;
    this.alphabetSize = alphabetSize;
    this.sizes = ll;
    // For example, 1020 symbols give 4 tables and (1020 + 49) / 50 = 21 selectors, the last
    // covering a group of 20.
    int nTables = pickTableCount(length);
    this.lengths = new int[nTables][alphabetSize];
    this.codes = new int[nTables][alphabetSize];
    // one selector per group of 50 symbols
    this.selectors = new byte[(length + 49) / 50];
  }

  private static int pickTableCount(int inputSize) {
    if (inputSize >= 2400) {
      return 6;
    } else if (inputSize >= 1200) {
      return 5;
    } else if (inputSize >= 600) {
      return 4;
    } else {
      return inputSize >= 200 ? 3 : 2;
    }
  }

  /**
   * Splits the alphabet into consecutive bands of roughly equal total frequency, one per table.
   * Symbols inside a table's band keep length 0 and all others get 15, so the first refineTables
   * pass sends each group to the table whose band covers its symbols.
   */
  private void assignLengths() {
    int[][] lenTable = this.lengths;
    int[] sizes = this.sizes;
    int alpha = this.alphabetSize;
    int nTables = lenTable.length;
    int remainingItems = this.length;
    int currentSym = -1;

    for(int t = 0; t < nTables; ++t) {
      int remainingTables = nTables - t;
      // Each table aims at an even share of what is left: with 1000 symbols and 4 tables, the
      // first band stops once its totals reach 250.
      int target = remainingItems / remainingTables;
      int tfc = 0;

      int maxSym;
      for(maxSym = currentSym + 1; tfc < target && currentSym < alpha - 1; ) {
        tfc += sizes[++currentSym];
      }

      // For a middle table with an even number of tables left, a band of two or more symbols gives
      // back its last symbol, which puts the band's total back under its target.
      if (currentSym > maxSym && t != 0 && t != nTables - 1 && (remainingTables & 1) == 0) {
        tfc -= sizes[currentSym];
        --currentSym;
      }

      int[] ltable = lenTable[t];

      for(int q = 0; q < alpha; ++q) {
        if (q < maxSym || q > currentSym) {
          ltable[q] = 15;
        }
      }

      // The band's actual total, not the target, is subtracted, so later tables share what really
      // remains.
      remainingItems -= tfc;
    }

  }

  private static void sortAndAssign(int alpha, int[] inputFreq, int[] ltab) {
    int[] sorted = new int[alpha];
    int[] lengths = new int[alpha];

    // pack frequency and symbol together so sorting keeps the symbol index
    for(int i = 0; i < alpha; ++i) {
      // The packing needs at most 512 symbols and counts below 2^22, so the packed ints stay
      // positive and sort by frequency.
      sorted[i] = inputFreq[i] << 9 | i;
    }

    Arrays.sort(sorted);

    int i;
    for(i = 0; i < alpha; ++i) {
      // Frequencies now sit in ascending order, ties broken by symbol index; limitLengths works on
      // this sorted array with the limit 20, and its result is mapped back to each symbol through
      // the low 9 bits.
      lengths[i] = sorted[i] >>> 9;
    }

    HuffmanLengths.limitLengths(lengths, 20);

    for(i = 0; i < alpha; ++i) {
      ltab[sorted[i] & 511] = lengths[i];
    }

  }

  /**
   * Each group of up to 50 symbols is costed against every table as the sum of its symbols'
   * lengths and credited to the cheapest; ties keep the lower table index because only a strictly
   * smaller cost replaces the best.
   */
  private void refineTables(boolean writeSelectors) {
    char[] buf = this.input;
    byte[] selectors = this.selectors;
    int[][] lengths = this.lengths;
    int length = this.length;
    int alphabetSize = this.alphabetSize;
    int nTables = lengths.length;
    int[][] infreqs = new int[nTables][alphabetSize];
    int itemsRemaining = 0;

    for(int nGroups = 0; itemsRemaining < length; ++nGroups) {
      // The last group may be short: with 120 symbols the groups end at 49, 99 and 119.
      int last = Math.min(itemsRemaining + 50, length) - 1;
      int[] costs = new int[nTables];

      int t;
      int j;
      for(int i = itemsRemaining; i <= last; ++i) {
        int symbol = buf[i];

        for(j = 0; j < nTables; ++j) {
          costs[j] += lengths[j][symbol];
        }
      }

      int bestCost = costs[0];
      t = 0;
      j = 1;

      while(true) {
        if (j >= nTables) {
          int[] thisFreq = infreqs[t];

          for(int ii = itemsRemaining; ii <= last; ++ii) {
            ++thisFreq[buf[ii]];
          }

          if (writeSelectors) {
            selectors[nGroups] = (byte)t;
          }

          itemsRemaining += 50;
          break;
        }

        int cost = costs[j];
        if (cost < bestCost) {
          bestCost = cost;
          t = j;
        }

        ++j;
      }
    }

    // All tables are rebuilt after the scan; a table that won no group is rebuilt from all-zero
    // counts.
    for(int t = 0; t < nTables; ++t) {
      sortAndAssign(alphabetSize, infreqs[t], lengths[t]);
    }

  }

  /**
   * Gives canonical codes per table: symbols are numbered in order of length, and within one
   * length in symbol order, with the code doubled on each step to the next length. For example,
   * lengths {2, 1, 2} give symbol 1 code 0, then symbols 0 and 2 codes 10 and 11 in binary.
   */
  private void assignCodes() {
    int[][] codes = this.codes;
    int[][] lengths = this.lengths;
    int alphaSize = this.alphabetSize;
    int nTables = lengths.length;

    for(int t = 0; t < nTables; ++t) {
      int minLen = 32;
      int maxLen = 0;

      int i;
      for(i = 0; i < alphaSize; ++i) {
        int ll_i = lengths[t][i];
        if (ll_i > maxLen) {
          maxLen = ll_i;
        }

        if (ll_i < minLen) {
          minLen = ll_i;
        }
      }

      int code = 0;

      for(int n = minLen; n <= maxLen; code <<= 1) {
        for(i = 0; i < alphaSize; ++i) {
          if ((lengths[t][i] & 255) == n) {
            // code length in the top byte, code bits below
            codes[t][i] = n << 24 | code;
            ++code;
          }
        }

        ++n;
      }
    }

  }

  private void writeData(ReferenceCountedBuffer2 dest) {
    BitWriter writer = this.writer;
    int[][] codes = this.codes;
    byte[] selectors = this.selectors;
    int length = this.length;
    int itemsRemaining = 0;
    int iGroup = 0;

    while(itemsRemaining < length) {
      int last = Math.min(itemsRemaining + 50, length) - 1;
      // Groups are walked the same way as in refineTables, so group iGroup uses selectors[iGroup].
      int selector = iGroup + 1;
      int[] thisCodes = codes[selectors[iGroup]];

      for(int i = itemsRemaining; i <= last; ++i) {
        int xx = thisCodes[this.input[i]];
        // The bit count is the length held in the top byte of the packed code.
        writer.writeBits(dest, xx >>> 24, xx);
      }

      itemsRemaining += 50;
      iGroup = selector;
    }

  }

  private void writeTables(ReferenceCountedBuffer2 dest) {
    BitWriter writer = this.writer;
    byte[] selectors = this.selectors;
    int nSelectors = this.selectors.length;
    int[][] lengths = this.lengths;
    int nTables = this.lengths.length;
    int alphabetSize = this.alphabetSize;
    // Header: table count in 3 bits and selector count in 15 bits, so at most 7 tables and 32767
    // selectors fit.
    writer.writeBits(dest, 3, nTables);
    writer.writeBits(dest, 15, nSelectors);
    MoveToFrontList mtf = new MoveToFrontList();

    for (byte s : selectors) {
      // Selectors are move-to-front coded, and each resulting index is written in unary.
      writer.writeUnary(dest, mtf.moveToFront(s));
    }

    // each code length is written as a delta from the previous one
    for (int[] tableLengths : lengths) {
      int current = tableLengths[0];
      writer.writeBits(dest, 5, current);

      for(int i = 0; i < alphabetSize; ++i) {
        int len = tableLengths[i];
        // Steps toward each symbol's length two bits at a time, 2 for up one and 3 for down one,
        // and a 0 bit then ends the symbol; going from 5 to 7 writes 2, 2, then 0.
        int direction = current < len ? 2 : 3;

        for(int delta = Math.abs(len - current); delta > 0; --delta) {
          writer.writeBits(dest, 2, direction);
        }

        writer.writeBit(dest, false);
        current = len;
      }
    }

  }

  void encode(ReferenceCountedBuffer2 dest) {
    // Seed lengths must exist before refineTables can cost groups against them.
    this.assignLengths();

    // selectors are only kept from the last pass
    for(int i = 3; i >= 0; --i) {
      this.refineTables(i == 0);
    }

    // Codes need the final lengths, and writeTables must come before writeData in the output.
    this.assignCodes();
    this.writeTables(dest);
    this.writeData(dest);
  }
}
