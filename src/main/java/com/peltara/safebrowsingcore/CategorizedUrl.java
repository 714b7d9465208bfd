/*
 * Defines the read-only contract for a categorized URL event and the abstract builder that creates
 * one. Callers get a builder from builder(), set fields with chained calls, then call build(). The
 * Gson adapter for the type is exposed here too, so serialization has the same static entry point.
 */
package com.peltara.safebrowsingcore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

import java.util.List;

/**
 * Immutable value type
 */
public abstract class CategorizedUrl
{

	public abstract String getUserAgent();

	public abstract Long getEndUserNotificationTimeout();

	public abstract Double getReputationScore();

	public abstract String getCustomerDenyListFeedGuid();

	public static Builder builder()
	{
		// Presets cascading to false, so a builder obtained here needs only url, timestamp and
		// response before build() succeeds.
		return new CategorizedUrlValue.CategorizedUrlValueBuilder().cascading(false);
	}

	public abstract URLReportingReason getReason();

	public abstract List<String> getCategories();

	public abstract String getPolicyGuid();

	public abstract boolean isCascading();

	public abstract String getEventGuid();

	public abstract String getUrl();

	public abstract URLDeviceResponse getResponse();

	public abstract long getTimestamp();

	public static TypeAdapter typeAdapter(Gson gson)
	{
		// Returned as a raw TypeAdapter; callers cast it to the element type they need, as the
		// type adapter factory does.
		return new CategorizedUrlImpl.CategorizedUrlTypeAdapter(gson);
	}

	public static abstract class Builder
	{
		public abstract Builder url(String url);

		public abstract Builder timestamp(long timestamp);

		public abstract Builder eventGuid(String eventGuid);

		public abstract Builder response(URLDeviceResponse response);

		public abstract Builder reason(URLReportingReason URLReportingReason);

		public abstract Builder categories(List<String> categories);

		public abstract Builder policyGuid(String policy_guid);

		public abstract Builder cascading(boolean cascading);

		public abstract Builder userAgent(String userAgent);

		public abstract Builder endUserNotificationTimeout(Long timeout);

		public abstract Builder reputationScore(Double score);

		public abstract Builder customerDenyListFeedGuid(String deniedFeedGuid);

		public abstract CategorizedUrl build();
	}
}
