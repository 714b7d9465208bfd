package com.peltara.sdkcoresecurity.internal;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

/**
 * Which core startup tasks each security module asked for. A task stays wanted while any module
 * still holds it.
 */
public final class SdkCoreSecurityStartupTaskRegistryImpl implements SdkCoreSecurityStartupTaskRegistry {
    public static final SdkCoreSecurityStartupTaskRegistryImpl INSTANCE = new SdkCoreSecurityStartupTaskRegistryImpl();

    private final Map<MemberType, Set<TaskType>> memberships = new EnumMap<>(MemberType.class);

    @Override
    public synchronized void addMembership(Set<TaskType> tasks, MemberType member) {
        Set<TaskType> held = memberships.get(member);
        if (held == null) {
            held = EnumSet.noneOf(TaskType.class);
            memberships.put(member, held);
        }
        held.addAll(tasks);
    }

    /** The tasks some module asked for. */
    public synchronized Set<TaskType> getTasks() {
        Set<TaskType> tasks = EnumSet.noneOf(TaskType.class);
        for (Set<TaskType> held : memberships.values()) {
            tasks.addAll(held);
        }
        return tasks;
    }
}
