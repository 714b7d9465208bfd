/*
 * Holds the field storage, accessors, equality, hashing and string form for categorized URL
 * values, plus the mutable builder that collects fields and produces instances. Url and response
 * are required and are checked both in the builder setters and in the constructor. Timestamp and
 * cascading are required primitives, and the builder tracks them with a bit mask. Every other
 * field may be null. equals and hashCode cover the same twelve fields, so the two stay consistent,
 * and equality is checked through CategorizedUrl getters so it holds across implementations of
 * that type.
 */
package com.peltara.safebrowsingcore;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

import java.util.List;

public abstract class CategorizedUrlValue extends CategorizedUrl
{

	public final String url;

	public final long timestamp;

	public final String eventGuid;

	public final URLDeviceResponse response;

	public final URLReportingReason reason;

	/**
	 * Stores the reference passed in, not a copy; equals, hashCode and toString read whatever that
	 * list holds at the time of the call.
	 */
	public final List<String> categories;

	public final String policyGuid;

	public final boolean cascading;

	public final String userAgent;

	public final Long endUserNotificationTimeout;

	public final Double reputationScore;

	public final String customerDenyListFeedGuid;

	public CategorizedUrlValue(String url, long timestamp, String eventGuid, URLDeviceResponse response,
		URLReportingReason reason, List<String> categories, String policyGuid, String userAgent,
		Long endUserNotificationTimeout, Double reputationScore, String customerDenyListFeedGuid,
		boolean cascading)
	{
		// Url and response must be non-null; each nullable field is compared null-safely in equals
		// and hashed as 0 when null.
		if (url == null)
		{
			throw new NullPointerException("Null url");
		}
		this.url = url;
		this.timestamp = timestamp;
		this.eventGuid = eventGuid;
		if (response == null)
		{
			throw new NullPointerException("Null response");
		}
		this.response = response;
		this.reason = reason;
		this.categories = categories;
		this.policyGuid = policyGuid;
		this.userAgent = userAgent;
		this.endUserNotificationTimeout = endUserNotificationTimeout;
		this.reputationScore = reputationScore;
		this.customerDenyListFeedGuid = customerDenyListFeedGuid;
		this.cascading = cascading;
	}

	@Override
	public final URLReportingReason getReason()
	{
		return this.reason;
	}

	@Override
	public final List<String> getCategories()
	{
		return this.categories;
	}

	@Override
	public final String getPolicyGuid()
	{
		return this.policyGuid;
	}

	@Override
	public final boolean isCascading()
	{
		return this.cascading;
	}

	@Override
	public final String getEventGuid()
	{
		return this.eventGuid;
	}

	@Override
	public final String getUrl()
	{
		return this.url;
	}

	@Override
	public final URLDeviceResponse getResponse()
	{
		return this.response;
	}

	@Override
	public final long getTimestamp()
	{
		return this.timestamp;
	}

	@Override
	public final String getUserAgent()
	{
		return this.userAgent;
	}

	@Override
	public final Long getEndUserNotificationTimeout()
	{
		return endUserNotificationTimeout;
	}

	@Override
	public final Double getReputationScore()
	{
		return reputationScore;
	}

	@Override
	public final String getCustomerDenyListFeedGuid()
	{
		return customerDenyListFeedGuid;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		// Accepts any CategorizedUrl and compares through its getters. The primitives timestamp
		// and cascading use ==. reputationScore uses Double.equals, so two NaN scores are equal,
		// while 0.0 and -0.0 are not.
		if (o instanceof CategorizedUrl)
		{
			CategorizedUrl that = (CategorizedUrl) o;
			return (this.url.equals(that.getUrl()))
				&& (this.timestamp == that.getTimestamp())
				&& ((this.eventGuid == null) ? (that.getEventGuid() == null) : this.eventGuid.equals(that.getEventGuid()))
				&& (this.response.equals(that.getResponse()))
				&& ((this.reason == null) ? (that.getReason() == null) : this.reason.equals(that.getReason()))
				&& ((this.categories == null) ? (that.getCategories() == null) : this.categories.equals(that.getCategories()))
				&& ((this.policyGuid == null) ? (that.getPolicyGuid() == null) : this.policyGuid.equals(that.getPolicyGuid()))
				&& ((this.userAgent == null) ? (that.getUserAgent() == null) : this.userAgent.equals(that.getUserAgent()))
				&& ((this.endUserNotificationTimeout == null) ? (that.getEndUserNotificationTimeout() == null) : this.endUserNotificationTimeout.equals(that.getEndUserNotificationTimeout()))
				&& ((this.reputationScore == null) ? (that.getReputationScore() == null) : this.reputationScore.equals(that.getReputationScore()))
				&& ((this.customerDenyListFeedGuid == null) ? (that.getCustomerDenyListFeedGuid() == null) : this.customerDenyListFeedGuid.equals(that.getCustomerDenyListFeedGuid()))
				&& (this.cascading == that.isCascading());
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Starts at 1, then for each field in turn multiplies by 1000003 and XORs in that field's
		// hash, so the field order changes the result.
		int h = 1;
		h *= 1000003;
		h ^= this.url.hashCode();
		h *= 1000003;
		// Folds the 64-bit timestamp into 32 bits: the high half is XORed onto the low half, and
		// the compound assignment keeps the low 32 bits. For example, a timestamp of 0x1_0000_0002
		// gives 1 ^ 0x1_0000_0002 = 0x1_0000_0003, which contributes 3.
		h ^= (this.timestamp >>> 32) ^ this.timestamp;
		h *= 1000003;
		h ^= (this.eventGuid == null) ? 0 : this.eventGuid.hashCode();
		h *= 1000003;
		h ^= this.response.hashCode();
		h *= 1000003;
		h ^= (this.reason == null) ? 0 : this.reason.hashCode();
		h *= 1000003;
		h ^= (this.categories == null) ? 0 : this.categories.hashCode();
		h *= 1000003;
		h ^= (this.policyGuid == null) ? 0 : this.policyGuid.hashCode();
		h *= 1000003;
		h ^= (this.userAgent == null) ? 0 : this.userAgent.hashCode();
		h *= 1000003;
		h ^= (this.endUserNotificationTimeout == null) ? 0 : this.endUserNotificationTimeout.hashCode();
		h *= 1000003;
		h ^= (this.reputationScore == null) ? 0 : this.reputationScore.hashCode();
		h *= 1000003;
		h ^= (this.customerDenyListFeedGuid == null) ? 0 : this.customerDenyListFeedGuid.hashCode();
		h *= 1000003;
		// Uses the same constants as Boolean.hashCode: 1231 for true, 1237 for false.
		h ^= (this.cascading) ? 1231 : 1237;
		return h;
	}

	@Override
	public final String toString()
	{
		return "CategorizedUrl{"
			+ "url=" + this.url + ", "
			+ "timestamp=" + this.timestamp + ", "
			+ "eventGuid=" + this.eventGuid + ", "
			+ "response=" + this.response + ", "
			+ "reason=" + this.reason + ", "
			+ "categories=" + this.categories + ", "
			+ "policyGuid=" + this.policyGuid + ", "
			+ "userAgent=" + this.userAgent + ", "
			+ "endUserNotificationTimeout=" + this.endUserNotificationTimeout + ", "
			+ "reputationScore=" + this.reputationScore + ", "
			+ "customerDenyListFeedGuid=" + this.customerDenyListFeedGuid + ", "
			+ "cascading=" + this.cascading
			+ "}";
	}

	// CHECKSTYLE:OFF
	public static final class CategorizedUrlValueBuilder extends CategorizedUrl.Builder
	{
		/**
		 * These fields mirror the value fields and stay public and mutable; build() reads them
		 * directly, and each call produces a new instance, so one builder can be reused.
		 */
		public String url;
		public long timestamp;
		public String eventGuid;
		public URLDeviceResponse response;
		public URLReportingReason reason;
		public List<String> categories;
		public String policyGuid;
		public boolean cascading;
		public String userAgent;
		public Long endUserNotificationTimeout;
		public Double reputationScore;
		public String customerDenyListFeedGuid;
		/** Bit 1: timestamp set, bit 2: cascading set. */
		public byte initBits;

		/**
		 * Starts with every field unset and initBits at 0, so both timestamp and cascading must be
		 * called before build() succeeds.
		 */
		public CategorizedUrlValueBuilder()
		{
		}

		@Override
		public final CategorizedUrl.Builder url(String url)
		{
			// Rejects null at once so the error points at the caller; build() still checks url in
			// case it was never set.
			if (url == null)
			{
				throw new NullPointerException("Null url");
			}
			this.url = url;
			return this;
		}

		@Override
		public final CategorizedUrl.Builder timestamp(long timestamp)
		{
			this.timestamp = timestamp;
			// Marks timestamp as set, because a primitive long cannot be null to show absence and
			// 0 is a legal timestamp.
			initBits |= 1;
			return this;
		}

		@Override
		public final CategorizedUrl.Builder eventGuid(String eventGuid)
		{
			this.eventGuid = eventGuid;
			return this;
		}

		@Override
		public final CategorizedUrl.Builder response(URLDeviceResponse response)
		{
			if (response == null)
			{
				throw new NullPointerException("Null response");
			}
			this.response = response;
			return this;
		}

		@Override
		public final CategorizedUrl.Builder reason(URLReportingReason reason)
		{
			this.reason = reason;
			return this;
		}

		@Override
		public final CategorizedUrl.Builder categories(List<String> categories)
		{
			this.categories = categories;
			return this;
		}

		@Override
		public final CategorizedUrl.Builder policyGuid(String policyGuid)
		{
			this.policyGuid = policyGuid;
			return this;
		}

		@Override
		public final CategorizedUrl.Builder cascading(boolean cascading)
		{
			this.cascading = cascading;
			// Marks cascading as set for the same reason as timestamp: false is a valid value and
			// cannot signal absence.
			initBits |= 2;
			return this;
		}

		@Override
		public final CategorizedUrl.Builder userAgent(String userAgent)
		{
			this.userAgent = userAgent;
			return this;
		}

		@Override
		public final CategorizedUrl.Builder endUserNotificationTimeout(Long timeout)
		{
			this.endUserNotificationTimeout = timeout;
			return this;
		}

		@Override
		public final CategorizedUrl.Builder reputationScore(Double score)
		{
			this.reputationScore = score;
			return this;
		}

		@Override
		public final CategorizedUrl.Builder customerDenyListFeedGuid(String feedGuid)
		{
			this.customerDenyListFeedGuid = feedGuid;
			return this;
		}

		@Override
		public final CategorizedUrl build()
		{
			// Succeeds only when both required primitives have been set (bits 1 and 2, so initBits
			// equals 3) and url and response are non-null.
			if ((this.initBits == 3)
				&& (this.url != null)
				&& (this.response != null))
			{
				// Objects built this way are always CategorizedUrlImpl instances.
				return new CategorizedUrlImpl(this.url, this.timestamp, this.eventGuid,
					this.response, this.reason, this.categories, this.policyGuid, this.userAgent,
					this.endUserNotificationTimeout, this.reputationScore,
					this.customerDenyListFeedGuid, this.cascading);
			}
			// Lists every missing property, not just the first. For example, a fresh builder given
			// only a url reports "Missing required properties: timestamp response cascading".
			StringBuilder missing = new StringBuilder();
			if (this.url == null)
			{
				missing.append(" url");
			}
			if ((this.initBits & 1) == 0)
			{
				missing.append(" timestamp");
			}
			if (this.response == null)
			{
				missing.append(" response");
			}
			if ((this.initBits & 2) == 0)
			{
				missing.append(" cascading");
			}
			throw new IllegalStateException("Missing required properties:" + missing);
		}
	}
	// CHECKSTYLE:ON
}
