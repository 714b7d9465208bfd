package com.peltara.scan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A policy that runs its heuristics on a resource, lowest priority first.
 */
public class BasicPolicy implements IPolicy {
    public final List<IHeuristic> heuristics = new ArrayList<>();

    public synchronized void addHeuristic(IHeuristic heuristic) {
        heuristics.add(heuristic);
        Collections.sort(heuristics, Comparator.comparingInt(IHeuristic::getPriority));
    }

    @Override
    public void execute(IScannableResource resource, IScanContext ctx) throws ScannerException {
        List<IHeuristic> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(heuristics);
        }
        for (IHeuristic heuristic : toRun) {
            heuristic.evaluate(resource, ctx);
        }
    }
}
