package com.peltara.scan;

/**
 * A heuristic with the priority it is given; policies run lower priorities first.
 */
public abstract class PrioritizedHeuristic implements IHeuristic {
    public final int priority;

    protected PrioritizedHeuristic(int priority) {
        this.priority = priority;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean isOverridable() {
        return false;
    }
}
