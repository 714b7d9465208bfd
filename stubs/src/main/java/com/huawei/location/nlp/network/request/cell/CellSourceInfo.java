package com.huawei.location.nlp.network.request.cell;

import java.util.List;

/**
 * Stand-in for the HMS network-location request's cell source: the serving cell and up to eight
 * neighbours.
 */
public class CellSourceInfo {
    private final CurrentCell cell;
    private final List<NeighborCell> neighbors;

    public CellSourceInfo(CurrentCell cell, List<NeighborCell> neighbors) {
        this.cell = cell;
        this.neighbors = neighbors;
    }
}
