/*
 * Sits between ImmutableTaskInfo and ParcelableTask, forwarding the full set of task settings
 * unchanged to its parent. It also holds the Gson adapter that turns a TaskInfo into a JSON object
 * and back. The adapter's write walks the TaskInfo accessors in a fixed order and names each JSON
 * property after its accessor. Its read accepts those same names in any order and builds a
 * ParcelableTask from them. Both directions share the adapter's lazily filled delegate fields, one
 * per value type, each obtained from the Gson instance given at construction.
 */
package com.peltara.acron.scheduler.task;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Model class for the scheduler task parameter.
 */
public abstract class TaskBase extends ImmutableTaskInfo {

    /**
     * Abstract, so instances come from subclasses such as ParcelableTask. Every argument is passed
     * straight to ImmutableTaskInfo in the same order, with no checks or defaults applied here.
     */
    public TaskBase(String executorFactoryClassName, long id, String tag, Date scheduledAt,
                       TaskExtra extras, int networkType, int batteryStatus, int backoffPolicy,
                       boolean requiresCharging, boolean requiresDeviceIdle, boolean persisted,
                       long minLatencyMillis, boolean periodic, long intervalMillis,
                       long initialBackoffMillis, long maxLatencyMillis, boolean earlyConstraint,
                       boolean lateConstraint, boolean backoffPolicySet, boolean constraints) {
        super(executorFactoryClassName, id, tag, scheduledAt, extras, networkType, batteryStatus,
                backoffPolicy, requiresCharging, requiresDeviceIdle, persisted, minLatencyMillis, periodic,
                intervalMillis, initialBackoffMillis, maxLatencyMillis, earlyConstraint, lateConstraint,
                backoffPolicySet, constraints);
    }

    /**
     * Gson adapter that writes each TaskInfo property under its accessor name and reads
     * the object back as a ParcelableTask.
     */
    public static final class TaskInfoTypeAdapter extends TypeAdapter<TaskInfo> {
        /**
         * Delegate for both String properties, the executor factory class name and the tag. It
         * stays null until the first read or write that needs it, is then fetched from gson and
         * kept for later calls. Volatile makes a stored delegate visible to other threads; if two
         * threads both find it null, each fetches one and the later store remains.
         */
        public volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by id and the four millisecond properties, filled the same lazy way as the other
         * delegates.
         */
        public volatile TypeAdapter<Long> longAdapter;
        /**
         * Delegate for the scheduled time, so the JSON form of the date is whatever the Date
         * adapter registered in gson writes and accepts.
         */
        public volatile TypeAdapter<Date> dateAdapter;
        /**
         * Delegate for the extras, so the nested object's shape is decided by whatever adapter
         * gson resolves for TaskExtra.
         */
        public volatile TypeAdapter<TaskExtra> extrasAdapter;
        /**
         * Shared by network type, battery status and backoff policy.
         */
        public volatile TypeAdapter<Integer> intAdapter;
        /**
         * Shared by all eight boolean flags.
         */
        public volatile TypeAdapter<Boolean> booleanAdapter;

        /**
         * Used only to look up the delegates; the outer object itself is written and read by hand
         * in this class.
         */
        public final Gson gson;

        /**
         * Resolves no delegates here. Each one is looked up on first need, so a property type that
         * never appears is never resolved.
         */
        public TaskInfoTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns a ParcelableTask whatever TaskInfo implementation was written, so a round trip
         * through JSON turns any TaskInfo into a ParcelableTask. Properties may come in any order.
         * One that is missing or JSON null keeps the default set before the loop, and a name seen
         * twice keeps its last value. For example, {"getId":7,"getTag":null,"other":1} yields id
         * 7, a null tag, and defaults everywhere else.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final ParcelableTask read(JsonReader in) throws IOException {
            // A JSON null in place of the whole object yields null instead of a task. nextNull
            // consumes the token so the reader stays positioned for whatever follows.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Defaults for properties absent from the input. An empty object {} therefore gives a
            // task with zero id and timings, zero int codes, a null class name, tag, date and
            // extras, and every flag false.
            long id = 0L;
            long minLatencyMillis = 0L;
            long intervalMillis = 0L;
            long initialBackoffMillis = 0L;
            long maxLatencyMillis = 0L;
            String executorFactoryClassName = null;
            String tag = null;
            Date scheduledAt = null;
            TaskExtra extras = null;
            int networkType = 0;
            int batteryStatus = 0;
            int backoffPolicy = 0;
            boolean requiresCharging = false;
            boolean requiresDeviceIdle = false;
            boolean isPersisted = false;
            boolean isPeriodic = false;
            boolean hasEarlyConstraint = false;
            boolean hasLateConstraint = false;
            boolean isBackoffPolicySet = false;
            boolean hasConstraints = false;

            // Runs until the object's closing brace; each pass consumes exactly one name and its
            // value.
            while (in.hasNext()) {
                String name = in.nextName();
                // Null values are consumed and skipped before dispatch, so the local keeps its
                // default. This also keeps the Long, Integer and Boolean delegates from returning
                // a null that the unboxing below would turn into a NullPointerException.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys are the accessor names produced by write and are matched exactly, case
                // included. A key spelled as the field name, such as "id" instead of "getId",
                // falls to the default branch and is ignored.
                switch (name) {
                    // Each case takes the shared delegate for its value type, storing it on first
                    // use, then reads exactly one value from the stream.
                    case "getExecutorFactoryClassName":
                        TypeAdapter<String> executorFactoryClassNameAdapter = this.stringAdapter;
                        if (executorFactoryClassNameAdapter == null) {
                            executorFactoryClassNameAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = executorFactoryClassNameAdapter;
                        }
                        executorFactoryClassName = executorFactoryClassNameAdapter.read(in);
                        break;
                    case "getId":
                        TypeAdapter<Long> idAdapter = this.longAdapter;
                        if (idAdapter == null) {
                            idAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = idAdapter;
                        }
                        // The Long returned by the delegate is unboxed into the primitive local.
                        id = idAdapter.read(in);
                        break;
                    case "getTag":
                        TypeAdapter<String> tagAdapter = this.stringAdapter;
                        if (tagAdapter == null) {
                            tagAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = tagAdapter;
                        }
                        tag = tagAdapter.read(in);
                        break;
                    // Parsed by the Date delegate, so input must match the date format that gson's
                    // adapter expects.
                    case "getScheduledAt":
                        TypeAdapter<Date> scheduledAtAdapter = this.dateAdapter;
                        if (scheduledAtAdapter == null) {
                            scheduledAtAdapter = this.gson.getAdapter(Date.class);
                            this.dateAdapter = scheduledAtAdapter;
                        }
                        scheduledAt = scheduledAtAdapter.read(in);
                        break;
                    // The whole nested value, whatever its depth, is consumed by the TaskExtra
                    // delegate.
                    case "getExtras":
                        TypeAdapter<TaskExtra> extrasAdapter = this.extrasAdapter;
                        if (extrasAdapter == null) {
                            extrasAdapter = this.gson.getAdapter(TaskExtra.class);
                            this.extrasAdapter = extrasAdapter;
                        }
                        extras = extrasAdapter.read(in);
                        break;
                    // The three int properties all go through the single shared intAdapter.
                    case "getNetworkType":
                        TypeAdapter<Integer> getNetworkTypeAdapter = this.intAdapter;
                        if (getNetworkTypeAdapter == null) {
                            getNetworkTypeAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = getNetworkTypeAdapter;
                        }
                        networkType = getNetworkTypeAdapter.read(in);
                        break;
                    case "getBatteryStatus":
                        TypeAdapter<Integer> getBatteryStatusAdapter = this.intAdapter;
                        if (getBatteryStatusAdapter == null) {
                            getBatteryStatusAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = getBatteryStatusAdapter;
                        }
                        batteryStatus = getBatteryStatusAdapter.read(in);
                        break;
                    case "getBackoffPolicy":
                        TypeAdapter<Integer> getBackoffPolicyAdapter = this.intAdapter;
                        if (getBackoffPolicyAdapter == null) {
                            getBackoffPolicyAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = getBackoffPolicyAdapter;
                        }
                        backoffPolicy = getBackoffPolicyAdapter.read(in);
                        break;
                    // Boolean keys keep the accessor prefix, so "isRequiresCharging" fills
                    // requiresCharging.
                    case "isRequiresCharging":
                        TypeAdapter<Boolean> getRequiresChargingAdapter = this.booleanAdapter;
                        if (getRequiresChargingAdapter == null) {
                            getRequiresChargingAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = getRequiresChargingAdapter;
                        }
                        requiresCharging = getRequiresChargingAdapter.read(in);
                        break;
                    case "isRequiresDeviceIdle":
                        TypeAdapter<Boolean> getRequiresDeviceIdleAdapter = this.booleanAdapter;
                        if (getRequiresDeviceIdleAdapter == null) {
                            getRequiresDeviceIdleAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = getRequiresDeviceIdleAdapter;
                        }
                        requiresDeviceIdle = getRequiresDeviceIdleAdapter.read(in);
                        break;
                    // Feeds the persisted constructor argument; the local's name differs from the
                    // parameter, not its position.
                    case "isPersisted":
                        TypeAdapter<Boolean> isPersistedAdapter = this.booleanAdapter;
                        if (isPersistedAdapter == null) {
                            isPersistedAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = isPersistedAdapter;
                        }
                        isPersisted = isPersistedAdapter.read(in);
                        break;
                    case "getMinLatencyMillis":
                        TypeAdapter<Long> getMinLatencyMillisAdapter = this.longAdapter;
                        if (getMinLatencyMillisAdapter == null) {
                            getMinLatencyMillisAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = getMinLatencyMillisAdapter;
                        }
                        minLatencyMillis = getMinLatencyMillisAdapter.read(in);
                        break;
                    // Feeds the periodic argument.
                    case "isPeriodic":
                        TypeAdapter<Boolean> isPeriodicAdapter = this.booleanAdapter;
                        if (isPeriodicAdapter == null) {
                            isPeriodicAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = isPeriodicAdapter;
                        }
                        isPeriodic = isPeriodicAdapter.read(in);
                        break;
                    case "getIntervalMillis":
                        TypeAdapter<Long> getIntervalMillisAdapter = this.longAdapter;
                        if (getIntervalMillisAdapter == null) {
                            getIntervalMillisAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = getIntervalMillisAdapter;
                        }
                        intervalMillis = getIntervalMillisAdapter.read(in);
                        break;
                    case "getInitialBackoffMillis":
                        TypeAdapter<Long> getInitialBackoffMillisAdapter = this.longAdapter;
                        if (getInitialBackoffMillisAdapter == null) {
                            getInitialBackoffMillisAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = getInitialBackoffMillisAdapter;
                        }
                        initialBackoffMillis = getInitialBackoffMillisAdapter.read(in);
                        break;
                    case "getMaxLatencyMillis":
                        TypeAdapter<Long> getMaxLatencyMillisAdapter = this.longAdapter;
                        if (getMaxLatencyMillisAdapter == null) {
                            getMaxLatencyMillisAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = getMaxLatencyMillisAdapter;
                        }
                        maxLatencyMillis = getMaxLatencyMillisAdapter.read(in);
                        break;
                    // Early, late and plain constraint keys use the has prefix and fill
                    // earlyConstraint, lateConstraint and constraints.
                    case "hasEarlyConstraint":
                        TypeAdapter<Boolean> hasEarlyConstraintAdapter = this.booleanAdapter;
                        if (hasEarlyConstraintAdapter == null) {
                            hasEarlyConstraintAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = hasEarlyConstraintAdapter;
                        }
                        hasEarlyConstraint = hasEarlyConstraintAdapter.read(in);
                        break;
                    case "hasLateConstraint":
                        TypeAdapter<Boolean> hasLateConstraintAdapter = this.booleanAdapter;
                        if (hasLateConstraintAdapter == null) {
                            hasLateConstraintAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = hasLateConstraintAdapter;
                        }
                        hasLateConstraint = hasLateConstraintAdapter.read(in);
                        break;
                    // Feeds the backoffPolicySet argument.
                    case "isBackoffPolicySet":
                        TypeAdapter<Boolean> isBackoffPolicySetAdapter = this.booleanAdapter;
                        if (isBackoffPolicySetAdapter == null) {
                            isBackoffPolicySetAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = isBackoffPolicySetAdapter;
                        }
                        isBackoffPolicySet = isBackoffPolicySetAdapter.read(in);
                        break;
                    case "hasConstraints":
                        TypeAdapter<Boolean> hasConstraintsAdapter = this.booleanAdapter;
                        if (hasConstraintsAdapter == null) {
                            hasConstraintsAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = hasConstraintsAdapter;
                        }
                        hasConstraints = hasConstraintsAdapter.read(in);
                        break;
                    // Any unrecognised name has its value consumed whole by skipValue, nested
                    // objects and arrays included, so the loop resumes at the next name and extra
                    // keys are tolerated.
                    default:
                        in.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so an enclosing reader, such as one walking an array of
            // tasks, continues at the right token.
            in.endObject();
            // Argument order must mirror the ParcelableTask constructor. Many neighbouring
            // parameters share a type, so two swapped arguments would still compile.
            return new ParcelableTask(executorFactoryClassName, id, tag, scheduledAt, extras, networkType, batteryStatus,
                    backoffPolicy, requiresCharging, requiresDeviceIdle, isPersisted, minLatencyMillis, isPeriodic,
                    intervalMillis, initialBackoffMillis, maxLatencyMillis, hasEarlyConstraint, hasLateConstraint,
                    isBackoffPolicySet, hasConstraints);
        }

        /**
         * Emits every property in the same fixed order, keyed by accessor name. An object-valued
         * property that is null is written as JSON null, or dropped together with its name when
         * the writer is not set to serialize nulls; either way read leaves it at its default. The
         * other properties are always written.
         */
        @Override
        public final void write(JsonWriter out, TaskInfo value) throws IOException {
            // A null task becomes JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Each key literal here must equal the matching case label in read, or that property
            // is lost on the way back.
            out.name("getExecutorFactoryClassName");
            if (value.getExecutorFactoryClassName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, value.getExecutorFactoryClassName());
            }
            // Unlike the object-valued properties around it, the id gets no null check and goes
            // straight to the Long delegate.
            out.name("getId");
            TypeAdapter<Long> idAdapter = this.longAdapter;
            if (idAdapter == null) {
                idAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = idAdapter;
            }
            idAdapter.write(out, value.getId());
            out.name("getTag");
            if (value.getTag() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(out, value.getTag());
            }
            // The date text comes from gson's Date adapter, the same one read uses, keeping the
            // two in agreement when both use the same Gson.
            out.name("getScheduledAt");
            if (value.getScheduledAt() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Date> adapter = this.dateAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Date.class);
                    this.dateAdapter = adapter;
                }
                adapter.write(out, value.getScheduledAt());
            }
            // Extras are delegated whole, so their nested layout is set by the TaskExtra adapter.
            out.name("getExtras");
            if (value.getExtras() == null) {
                out.nullValue();
            } else {
                TypeAdapter<TaskExtra> adapter = this.extrasAdapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(TaskExtra.class);
                    this.extrasAdapter = adapter;
                }
                adapter.write(out, value.getExtras());
            }
            // Network type, battery status and backoff policy each pass through the shared Integer
            // delegate with no null check.
            out.name("getNetworkType");
            TypeAdapter<Integer> networkTypeAdapter = this.intAdapter;
            if (networkTypeAdapter == null) {
                networkTypeAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = networkTypeAdapter;
            }
            networkTypeAdapter.write(out, value.getNetworkType());
            out.name("getBatteryStatus");
            TypeAdapter<Integer> batteryStatusAdapter = this.intAdapter;
            if (batteryStatusAdapter == null) {
                batteryStatusAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = batteryStatusAdapter;
            }
            batteryStatusAdapter.write(out, value.getBatteryStatus());
            out.name("getBackoffPolicy");
            TypeAdapter<Integer> backoffPolicyAdapter = this.intAdapter;
            if (backoffPolicyAdapter == null) {
                backoffPolicyAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = backoffPolicyAdapter;
            }
            backoffPolicyAdapter.write(out, value.getBackoffPolicy());
            // The eight flags follow, each written through the shared Boolean delegate under the
            // key read expects, for example "isRequiresCharging" for requiresCharging.
            out.name("isRequiresCharging");
            TypeAdapter<Boolean> requiresChargingAdapter = this.booleanAdapter;
            if (requiresChargingAdapter == null) {
                requiresChargingAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = requiresChargingAdapter;
            }
            requiresChargingAdapter.write(out, value.isRequiresCharging());
            out.name("isRequiresDeviceIdle");
            TypeAdapter<Boolean> requiresDeviceIdleAdapter = this.booleanAdapter;
            if (requiresDeviceIdleAdapter == null) {
                requiresDeviceIdleAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = requiresDeviceIdleAdapter;
            }
            requiresDeviceIdleAdapter.write(out, value.isRequiresDeviceIdle());
            out.name("isPersisted");
            TypeAdapter<Boolean> isPersistedAdapter = this.booleanAdapter;
            if (isPersistedAdapter == null) {
                isPersistedAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = isPersistedAdapter;
            }
            isPersistedAdapter.write(out, value.isPersisted());
            // Minimum latency, interval, initial backoff and maximum latency are interleaved with
            // the flags in this order; read does not depend on it.
            out.name("getMinLatencyMillis");
            TypeAdapter<Long> minLatencyMillisAdapter = this.longAdapter;
            if (minLatencyMillisAdapter == null) {
                minLatencyMillisAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = minLatencyMillisAdapter;
            }
            minLatencyMillisAdapter.write(out, value.getMinLatencyMillis());
            out.name("isPeriodic");
            TypeAdapter<Boolean> isPeriodicAdapter = this.booleanAdapter;
            if (isPeriodicAdapter == null) {
                isPeriodicAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = isPeriodicAdapter;
            }
            isPeriodicAdapter.write(out, value.isPeriodic());
            out.name("getIntervalMillis");
            TypeAdapter<Long> intervalMillisAdapter = this.longAdapter;
            if (intervalMillisAdapter == null) {
                intervalMillisAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = intervalMillisAdapter;
            }
            intervalMillisAdapter.write(out, value.getIntervalMillis());
            out.name("getInitialBackoffMillis");
            TypeAdapter<Long> initialBackoffMillisAdapter = this.longAdapter;
            if (initialBackoffMillisAdapter == null) {
                initialBackoffMillisAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = initialBackoffMillisAdapter;
            }
            initialBackoffMillisAdapter.write(out, value.getInitialBackoffMillis());
            out.name("getMaxLatencyMillis");
            TypeAdapter<Long> maxLatencyMillisAdapter = this.longAdapter;
            if (maxLatencyMillisAdapter == null) {
                maxLatencyMillisAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = maxLatencyMillisAdapter;
            }
            maxLatencyMillisAdapter.write(out, value.getMaxLatencyMillis());
            out.name("hasEarlyConstraint");
            TypeAdapter<Boolean> hasEarlyConstraintAdapter = this.booleanAdapter;
            if (hasEarlyConstraintAdapter == null) {
                hasEarlyConstraintAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = hasEarlyConstraintAdapter;
            }
            hasEarlyConstraintAdapter.write(out, value.hasEarlyConstraint());
            out.name("hasLateConstraint");
            TypeAdapter<Boolean> hasLateConstraintAdapter = this.booleanAdapter;
            if (hasLateConstraintAdapter == null) {
                hasLateConstraintAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = hasLateConstraintAdapter;
            }
            hasLateConstraintAdapter.write(out, value.hasLateConstraint());
            out.name("isBackoffPolicySet");
            TypeAdapter<Boolean> isBackoffPolicySetAdapter = this.booleanAdapter;
            if (isBackoffPolicySetAdapter == null) {
                isBackoffPolicySetAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = isBackoffPolicySetAdapter;
            }
            isBackoffPolicySetAdapter.write(out, value.isBackoffPolicySet());
            // Stored under "hasConstraints", which read maps to the constraints argument.
            out.name("hasConstraints");
            TypeAdapter<Boolean> constraintsAdapter = this.booleanAdapter;
            if (constraintsAdapter == null) {
                constraintsAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = constraintsAdapter;
            }
            constraintsAdapter.write(out, value.hasConstraints());
            // Closes the object opened at the start; every name written above must have had
            // exactly one value.
            out.endObject();
        }

        /**
         * Returns a fixed label, independent of the delegates or gson, so it reads the same in any
         * debug output.
         */
        @Override
        public final String toString() {
            return "TypeAdapter(TaskInfo)";
        }
    }
}
