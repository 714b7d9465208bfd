/*
 * Collects CipherConfig entries, each pairing an SslRecordCodec with a ZoneList.AlgorithmMode, in
 * the order they are added. build then turns them into a ZoneList.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

public final class AlgorithmSetBuilder {

    //region Private Properties

    private final List<CipherConfig> algorithms = new ArrayList<>();

    //endregion


    //region Constructors

    AlgorithmSetBuilder() {
    }

    //endregion


    //region Public Methods

    public AlgorithmSetBuilder addAlgorithm(SslRecordCodec algorithmName, ZoneList.AlgorithmMode algorithmMode) {
        algorithms.add(new CipherConfig(algorithmName, algorithmMode));
        return this;
    }

    public ZoneList build() {
        // toArray copies the list into a new array, so calls to addAlgorithm after build do not
        // change that array.
        return new ZoneList(algorithms.toArray(new CipherConfig[0]));
    }

    //endregion


}
