package app.support;

/**
 * Where the block decoder reads its Huffman-coded symbols from: the run-length symbols 0 and 1,
 * the move-to-front indexes and the end-of-block symbol.
 */
interface SymbolSource {
    int nextSymbol();
}
