/*
 * Holds one immutable blocklisted-domain entry. The domain and device response are required; the
 * reporting reason, policy GUID and end-user notification timeout are optional. The constructor
 * rejects a null domain or response, so equals, hashCode and toString can dereference those two
 * fields directly and treat the other three as nullable. Equality is checked against any
 * BlacklistedURLCategory through its getters, so an instance of another implementation with the
 * same values compares equal.
 */
package com.peltara.safebrowsingcore;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

/**
 * Immutable Value type
 */
public final class BlacklistedUrlCategoryValue extends BlacklistedURLCategory
{
	public final String domain;

	public final URLReportingReason reason;

	public final URLDeviceResponse response;

	public final String policyGuid;

	public final Long endUserNotificationTimeout;

	public BlacklistedUrlCategoryValue(String domain, URLReportingReason reason,
		URLDeviceResponse response, String policyGuid, Long endUserNotificationTimeout)
	{
		// Domain and response are checked before construction completes; reason, policyGuid and
		// the timeout may be null.
		if (domain == null)
		{
			throw new NullPointerException("Null domain");
		}
		this.domain = domain;
		this.reason = reason;
		if (response == null)
		{
			throw new NullPointerException("Null response");
		}
		this.response = response;
		this.policyGuid = policyGuid;
		this.endUserNotificationTimeout = endUserNotificationTimeout;
	}

	@Override
	public final String getDomain()
	{
		return this.domain;
	}

	@Override
	public final URLReportingReason getReason()
	{
		return this.reason;
	}

	@Override
	public final URLDeviceResponse getResponse()
	{
		return this.response;
	}

	@Override
	public final String getPolicyGuid()
	{
		return this.policyGuid;
	}

	@Override
	public final Long getEndUserNotificationTimeout()
	{
		return endUserNotificationTimeout;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		// Compares through the other object's getters rather than its fields, so it works for any
		// subclass of BlacklistedURLCategory; a nullable field matches only when both sides are
		// null or both are equal.
		if (o instanceof BlacklistedURLCategory)
		{
			BlacklistedURLCategory that = (BlacklistedURLCategory) o;
			return (this.domain.equals(that.getDomain()))
				&& ((this.reason == null) ? (that.getReason() == null) : this.reason.equals(that.getReason()))
				&& (this.response.equals(that.getResponse()))
				&& ((this.policyGuid == null) ? (that.getPolicyGuid() == null) : this.policyGuid.equals(that.getPolicyGuid()))
				&& ((this.endUserNotificationTimeout == null) ? (that.getEndUserNotificationTimeout() == null) : this.endUserNotificationTimeout.equals(that.getEndUserNotificationTimeout()));
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Folds each field in declaration order: multiply by 1000003, then XOR in the field's
		// hash, using 0 for null. It hashes the same five fields that equals compares, so equal
		// objects get equal hashes.
		int h = 1;
		h *= 1000003;
		h ^= this.domain.hashCode();
		h *= 1000003;
		h ^= (this.reason == null) ? 0 : this.reason.hashCode();
		h *= 1000003;
		h ^= this.response.hashCode();
		h *= 1000003;
		h ^= (this.policyGuid == null) ? 0 : this.policyGuid.hashCode();
		h *= 1000003;
		h ^= (this.endUserNotificationTimeout == null) ? 0 : this.endUserNotificationTimeout.hashCode();
		return h;
	}

	@Override
	public final String toString()
	{
		return "BlacklistedURLCategory{"
			+ "domain=" + this.domain + ", "
			+ "reason=" + this.reason + ", "
			+ "response=" + this.response + ", "
			+ "policyGuid=" + this.policyGuid + ", "
			+ "endUserNotificationTimeout=" + this.endUserNotificationTimeout
			+ "}";
	}
}
