/*
 * Converts CategorizedUrl objects to JSON objects and back with Gson. The outer class only passes
 * its twelve constructor arguments on to CategorizedUrlValue, and the nested TypeAdapter does the
 * conversion. write emits all twelve keys in a fixed order and uses JSON null for absent object
 * fields. read accepts keys in any order, skips null values and unknown keys, and fills a
 * CategorizedUrl.Builder. Per-type delegate adapters are fetched from the Gson instance on first
 * use and cached in volatile fields that both write and read share.
 */
package com.peltara.safebrowsingcore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

import java.io.IOException;
import java.util.List;

/**
 * Concrete CategorizedUrl value together with its Gson type adapter.
 */
public final class CategorizedUrlImpl extends CategorizedUrlValue {

    /**
     * Hands all twelve values to CategorizedUrlValue unchanged and in the order they arrive.
     */
    public CategorizedUrlImpl(String url, long timestamp, String eventGuid, URLDeviceResponse response,
                         URLReportingReason reason, List<String> categories, String policyGuid, String userAgent,
                         Long endUserNotificationTimeout, Double reputationScore, String customerDenyListFeedGuid,
                         boolean cascading) {
        super(url, timestamp, eventGuid, response, reason, categories,
                policyGuid, userAgent, endUserNotificationTimeout, reputationScore,
                customerDenyListFeedGuid, cascading);
    }

    /**
     * Serializes and deserializes a CategorizedUrl field by field, delegating each field's value
     * to an adapter obtained from the Gson instance.
     */
    public static final class CategorizedUrlTypeAdapter extends TypeAdapter<CategorizedUrl> {

        /**
         * Every delegate adapter comes from here, and getAdapter is called only when a field is
         * first written or read, not in the constructor.
         */
        public final Gson gson;
        /**
         * One String adapter serves url, eventGuid, policyGuid, userAgent and
         * customerDenyListFeedGuid in both write and read.
         */
        public volatile TypeAdapter<String> stringAdapter;
        /**
         * The volatile delegate fields are filled lazily; if two threads race on first use, each
         * may fetch an adapter and the later assignment stays, while each caller keeps using the
         * one held in its own local variable.
         */
        public volatile TypeAdapter<Long> longAdapter;
        public volatile TypeAdapter<URLDeviceResponse> urlDeviceResponseAdapter;
        public volatile TypeAdapter<URLReportingReason> reasonAdapter;
        public volatile TypeAdapter<List<String>> categoriesAdapter;
        public volatile TypeAdapter<Double> reputationScoreAdapter;
        public volatile TypeAdapter<Boolean> cascadingAdapter;
        /**
         * Holds a Long adapter for endUserNotificationTimeout, cached separately from longAdapter
         * even though both adapt Long.
         */
        public volatile TypeAdapter<Long> timeoutAdapter;

        public CategorizedUrlTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, CategorizedUrl value) throws IOException {
            // A null CategorizedUrl becomes JSON null rather than an empty object, and read turns
            // that back into null.
            if (value == null) {
                writer.nullValue();
                return;
            }

            // A null field still gets its key followed by null, so every written object has the
            // same twelve keys, for example "url":null when getUrl() returns null.
            writer.beginObject();
            writer.name("url");
            if (value.getUrl() == null) {
                writer.nullValue();
            } else {
                // The volatile field is copied into a local once, so the null check and the write
                // use the same reference.
                TypeAdapter<String> stringAdapterTemp = this.stringAdapter;
                if (stringAdapterTemp == null) {
                    this.stringAdapter = stringAdapterTemp = gson.getAdapter(String.class);
                }
                stringAdapterTemp.write(writer, value.getUrl());
            }
            // timestamp is written with no null check, unlike the object-valued fields around it.
            writer.name("timestamp");
            TypeAdapter<Long> longAdapterTemp = this.longAdapter;
            if (longAdapterTemp == null) {
                this.longAdapter = longAdapterTemp = gson.getAdapter(Long.class);
            }
            longAdapterTemp.write(writer, value.getTimestamp());
            writer.name("eventGuid");
            if (value.getEventGuid() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapterTemp = this.stringAdapter;
                if (stringAdapterTemp == null) {
                    this.stringAdapter = stringAdapterTemp = gson.getAdapter(String.class);
                }
                stringAdapterTemp.write(writer, value.getEventGuid());
            }
            writer.name("response");
            if (value.getResponse() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<URLDeviceResponse> urlDeviceResponseAdapterTemp = this.urlDeviceResponseAdapter;
                if (urlDeviceResponseAdapterTemp == null) {
                    this.urlDeviceResponseAdapter = urlDeviceResponseAdapterTemp =
                            gson.getAdapter(URLDeviceResponse.class);
                }
                urlDeviceResponseAdapterTemp.write(writer, value.getResponse());
            }
            // Enum-like message types such as URLReportingReason are written by whatever adapter
            // the Gson instance supplies for them.
            writer.name("reason");
            if (value.getReason() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<URLReportingReason> reasonAdapterTemp = this.reasonAdapter;
                if (reasonAdapterTemp == null) {
                    this.reasonAdapter = reasonAdapterTemp = gson.getAdapter(URLReportingReason.class);
                }
                reasonAdapterTemp.write(writer, value.getReason());
            }
            writer.name("categories");
            if (value.getCategories() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<String>> categoriesAdapterTemp = this.categoriesAdapter;
                if (categoriesAdapterTemp == null) {
                    // TypeToken.getParameterized yields a TypeToken<?>, so the adapter comes back
                    // untyped. The cast is unchecked but matches the List<String> type requested.
                    this.categoriesAdapter = categoriesAdapterTemp = (TypeAdapter<List<String>>) gson
                            .getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                categoriesAdapterTemp.write(writer, value.getCategories());
            }
            writer.name("policyGuid");
            if (value.getPolicyGuid() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapterTemp = this.stringAdapter;
                if (stringAdapterTemp == null) {
                    this.stringAdapter = stringAdapterTemp = gson.getAdapter(String.class);
                }
                stringAdapterTemp.write(writer, value.getPolicyGuid());
            }
            writer.name("userAgent");
            if (value.getUserAgent() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapterTemp = this.stringAdapter;
                if (stringAdapterTemp == null) {
                    this.stringAdapter = stringAdapterTemp = gson.getAdapter(String.class);
                }
                stringAdapterTemp.write(writer, value.getUserAgent());
            }
            // Uses timeoutAdapter, not longAdapter, so this field's cache is filled independently
            // of timestamp's.
            writer.name("endUserNotificationTimeout");
            if (value.getEndUserNotificationTimeout() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> timeoutTemp = this.timeoutAdapter;
                if (timeoutTemp == null) {
                    this.timeoutAdapter = timeoutTemp = gson.getAdapter(Long.class);
                }
                timeoutTemp.write(writer, value.getEndUserNotificationTimeout());
            }
            writer.name("reputationScore");
            if (value.getReputationScore() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Double> reputationScoreAdapterTemp = this.reputationScoreAdapter;
                if (reputationScoreAdapterTemp == null) {
                    this.reputationScoreAdapter = reputationScoreAdapterTemp = gson.getAdapter(Double.class);
                }
                reputationScoreAdapterTemp.write(writer, value.getReputationScore());
            }
            writer.name("customerDenyListFeedGuid");
            if (value.getCustomerDenyListFeedGuid() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapterTemp = this.stringAdapter;
                if (stringAdapterTemp == null) {
                    this.stringAdapter = stringAdapterTemp = gson.getAdapter(String.class);
                }
                stringAdapterTemp.write(writer, value.getCustomerDenyListFeedGuid());
            }
            // cascading, like timestamp, is written without a null check.
            writer.name("cascading");
            TypeAdapter<Boolean> cascadingAdapterTemp = this.cascadingAdapter;
            if (cascadingAdapterTemp == null) {
                this.cascadingAdapter = cascadingAdapterTemp = gson.getAdapter(Boolean.class);
            }
            cascadingAdapterTemp.write(writer, value.isCascading());
            writer.endObject();
        }

        @Override
        public CategorizedUrl read(JsonReader reader) throws IOException {
            // Top-level JSON null is consumed and returned as null, matching what write produces
            // for a null value.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            reader.beginObject();
            // Setters are called only for keys that are present and non-null, and build runs after
            // the whole object has been consumed.
            CategorizedUrl.Builder builder = CategorizedUrl.builder();

            // Keys are handled in stream order, and a repeated key calls the same builder setter
            // again.
            while (reader.hasNext()) {
                String jsonName = reader.nextName();
                // A null value is consumed and the builder is left untouched for that key, known
                // or unknown, so {"url":null} reads the same as an object with no "url", and
                // delegate adapters never see null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }

                // Each case ends with continue, which goes straight to the next key; only the
                // default case reaches the end of the switch.
                switch (jsonName) {
                    case "url": {
                        TypeAdapter<String> stringAdapterTemp = this.stringAdapter;
                        if (stringAdapterTemp == null) {
                            this.stringAdapter = stringAdapterTemp = gson.getAdapter(String.class);
                        }
                        String urlTemp = stringAdapterTemp.read(reader);
                        builder.url(urlTemp);
                        continue;
                    }
                    case "timestamp": {
                        TypeAdapter<Long> longAdapterTemp = this.longAdapter;
                        if (longAdapterTemp == null) {
                            this.longAdapter = longAdapterTemp = gson.getAdapter(Long.class);
                        }
                        Long timestampTemp = longAdapterTemp.read(reader);
                        // timestampTemp cannot be null here because null values were skipped
                        // before the switch.
                        builder.timestamp(timestampTemp);
                        continue;
                    }
                    case "eventGuid": {
                        TypeAdapter<String> stringAdapterTemp = this.stringAdapter;
                        if (stringAdapterTemp == null) {
                            this.stringAdapter = stringAdapterTemp = gson.getAdapter(String.class);
                        }
                        String eventGuidTemp = stringAdapterTemp.read(reader);
                        builder.eventGuid(eventGuidTemp);
                        continue;
                    }
                    case "response": {
                        TypeAdapter<URLDeviceResponse> urlDeviceResponseAdapterTemp = this.urlDeviceResponseAdapter;
                        if (urlDeviceResponseAdapterTemp == null) {
                            this.urlDeviceResponseAdapter = urlDeviceResponseAdapterTemp =
                                    gson.getAdapter(URLDeviceResponse.class);
                        }
                        // The response value is decoded by the same cached adapter that write
                        // uses.
                        URLDeviceResponse responseTemp = urlDeviceResponseAdapterTemp.read(reader);
                        builder.response(responseTemp);
                        continue;
                    }
                    case "reason": {
                        TypeAdapter<URLReportingReason> reasonAdapterTemp = this.reasonAdapter;
                        if (reasonAdapterTemp == null) {
                            this.reasonAdapter = reasonAdapterTemp =
                                    gson.getAdapter(URLReportingReason.class);
                        }
                        URLReportingReason reasonTemp = reasonAdapterTemp.read(reader);
                        builder.reason(reasonTemp);
                        continue;
                    }
                    case "categories": {
                        TypeAdapter<List<String>> categoriesAdapterTemp = this.categoriesAdapter;
                        if (categoriesAdapterTemp == null) {
                            this.categoriesAdapter = categoriesAdapterTemp = (TypeAdapter<List<String>>)
                                    gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        }
                        // A JSON array of numbers or strings becomes a List<String>. An empty array gives an
                        // empty list, not a missing field.
                        List<String> cats = categoriesAdapterTemp.read(reader);
                        // A categories value that is present replaces whatever the builder already
                        // held for this field.
                        builder.categories(cats);
                        continue;
                    }
                    case "policyGuid": {
                        TypeAdapter<String> stringAdapterTemp = this.stringAdapter;
                        if (stringAdapterTemp == null) {
                            this.stringAdapter = stringAdapterTemp = gson.getAdapter(String.class);
                        }
                        String policyGuid = stringAdapterTemp.read(reader);
                        builder.policyGuid(policyGuid);
                        continue;
                    }
                    case "userAgent": {
                        TypeAdapter<String> stringAdapterTemp = this.stringAdapter;
                        if (stringAdapterTemp == null) {
                            this.stringAdapter = stringAdapterTemp = gson.getAdapter(String.class);
                        }
                        String userAgent = stringAdapterTemp.read(reader);
                        builder.userAgent(userAgent);
                        continue;
                    }
                    case "endUserNotificationTimeout": {
                        TypeAdapter<Long> timeoutAdapterTemp = this.timeoutAdapter;
                        if (timeoutAdapterTemp == null) {
                            this.timeoutAdapter = timeoutAdapterTemp = gson.getAdapter(Long.class);
                        }
                        // A JSON number here is read as a Long through the separately cached
                        // timeout adapter.
                        Long timeout = timeoutAdapterTemp.read(reader);
                        builder.endUserNotificationTimeout(timeout);
                        continue;
                    }
                    case "reputationScore": {
                        TypeAdapter<Double> reputationScoreAdapterTemp = this.reputationScoreAdapter;
                        if (reputationScoreAdapterTemp == null) {
                            this.reputationScoreAdapter = reputationScoreAdapterTemp = gson.getAdapter(Double.class);
                        }
                        // reputationScore is decoded as a Double, so an integer such as 5 in the
                        // JSON becomes 5.0.
                        Double reputationScore = reputationScoreAdapterTemp.read(reader);
                        builder.reputationScore(reputationScore);
                        continue;
                    }
                    case "customerDenyListFeedGuid": {
                        TypeAdapter<String> stringAdapterTemp = this.stringAdapter;
                        if (stringAdapterTemp == null) {
                            this.stringAdapter = stringAdapterTemp = gson.getAdapter(String.class);
                        }
                        String customerDenyListFeedGuid = stringAdapterTemp.read(reader);
                        builder.customerDenyListFeedGuid(customerDenyListFeedGuid);
                        continue;
                    }
                    case "cascading": {
                        TypeAdapter<Boolean> cascadingAdapterTemp = this.cascadingAdapter;
                        if (cascadingAdapterTemp == null) {
                            this.cascadingAdapter = cascadingAdapterTemp = gson.getAdapter(Boolean.class);
                        }
                        // cascading is read as a Boolean and, being non-null here, passed straight
                        // to the builder.
                        Boolean cascading = cascadingAdapterTemp.read(reader);
                        builder.cascading(cascading);
                        continue;
                    }
                    // skipValue consumes the whole value of an unrecognised key, including nested
                    // arrays or objects, so extra keys do not stop the read.
                    default:
                        reader.skipValue();
                }
            }
            // Consumes the closing brace once hasNext reports no more keys, leaving the reader
            // positioned after this object.
            reader.endObject();
            // Fields whose keys were missing or null keep whatever state the builder starts with.
            return builder.build();
        }

        @Override
        public String toString() {
            // Returns a fixed label that names only the adapted type, not any field values.
            return "TypeAdapter(" + "CategorizedUrl" + ")";
        }
    }
}
