package com.peltara.acron.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.peltara.acron.scheduler.task.TaskBase;
import com.peltara.acron.scheduler.task.TaskInfo;

/**
 * Gson type adapter factory for the scheduler's task infos: a TaskInfo (or any of its subtypes) is
 * written and read through TaskBase.TaskInfoTypeAdapter; every other type is left to Gson.
 */
public final class TaskInfoAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new TaskInfoAdapterFactory();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (TaskInfo.class.isAssignableFrom(type.getRawType())) {
            return (TypeAdapter<T>) new TaskBase.TaskInfoTypeAdapter(gson);
        }
        return null;
    }
}
