/*
 * HTTP cookie kept as a mutable value object whose attributes are reached through the generic
 * SortableItem accessors: the name is the label, the value the subtitle, the path the description,
 * the domain the key, max-age the timestamp, secure isEnabled, httpOnly isHidden and hostOnly
 * isPinned. compareTo and equals apply the same order of tests (name, then domain ignoring case,
 * then path), so items that are equal compare as zero. hashCode uses the name alone. toString
 * writes name=value and then only the optional attributes that are set.
 */
package app.support;

import io.netty.handler.codec.http.cookie.CookieHeaderNames;

public class Cookie implements SortableItem {

    private final String name;

    private String value;

    private String path;

    /**
     * Long.MIN_VALUE marks an unset max-age; toString prints the attribute only for values of zero
     * or more.
     */
    private long maxAge = Long.MIN_VALUE;

    private boolean secure;

    private boolean httpOnly;

    private CookieHeaderNames.SameSite sameSite;

    private String domain;

    private boolean hostOnly;

    private boolean persistent;

    public Cookie(final String name, final String value) {
        // The name is fixed at construction, while the value goes through setTitle so construction
        // and later updates apply the same check.
        this.name = Preconditions2.check(name, StringTable.decode(72188));
        setTitle(value);
    }

    /**
     * {@inheritDoc}
     */
    @Override public int compareTo(SortableItem other) {
        final int v;
        // Names compare case-sensitively while domains compare ignoring case, so "a" with domain
        // "X.com" and "a" with domain "x.com" tie on domain and are then ordered by path.
        v = getLabel().compareTo(other.getLabel());
        if (v != 0) {
            return v;
        }

        // A null domain sorts before any non-null one; two null domains move on to the path
        // comparison.
        if (getKey() == null) {
            if (other.getKey() != null) {
                return -1;
            }
        } else if (other.getKey() == null) {
            return 1;
        } else {
            final int v1 = getKey().compareToIgnoreCase(other.getKey());
            if (v1 != 0) {
                return v1;
            }
        }

        // Path nulls follow the same rule: a null path sorts first, and two null paths make the
        // items compare as zero.
        if (getDescription() == null) {
            if (other.getDescription() != null) {
                return -1;
            }
            return 0;

        } else if (other.getDescription() == null) {
            return 1;
        }

        return getDescription().compareTo(other.getDescription());
    }

    @Deprecated protected String formatPair(String key, String value) {
        return CookieHeaderUtil.validateAttributeValue(key, value);
    }

    /**
     * Stored exactly as given; toString prints the number followed by 's'.
     */
    @Override public void setTimestamp(long timestamp) {
        this.maxAge = timestamp;
    }

    @Override public void setEnabled(boolean secure) {
        this.secure = secure;
    }

    @Override public void setVisible(boolean httpOnly) {
        this.httpOnly = httpOnly;
    }

    @Override public void setName(String domain) {
        // Domain and path keep whatever CookieHeaderUtil.validateAttributeValue returns for them,
        // under the attribute name passed with each call.
        this.domain = CookieHeaderUtil.validateAttributeValue(StringTable.decode(72190), domain);
    }

    @Override public void setActive(boolean hostOnly) {
        this.hostOnly = hostOnly;
    }

    @Override public void setUrl(String path) {
        this.path = CookieHeaderUtil.validateAttributeValue(StringTable.decode(72189), path);
    }

    /**
     * Checks to see if this {@code Cookie} is persistent.
     *
     * @return True if this {@code Cookie} is persistent
     */
    public boolean isPersistent() {
        return persistent;
    }

    /**
     * <p>Sets the <i>SameSite</i> attribute of the <i>Cookie</i>.
     *
     * @param sameSite The <i>SameSite</i> attribute
     */
    public void setSameSite(CookieHeaderNames.SameSite sameSite) {
        this.sameSite = sameSite;
    }

    /**
     * <p>Sets whether the <i>Cookie</i> is persistent.
     *
     * <p>This value is {@code false} by default.
     *
     * @param persistent {@code true} if the <i>Cookie</i> is persistent
     */
    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    @Override public void setTitle(String value) {
        this.value = (String) Preconditions2.check((Object) value, StringTable.decode(72191));
    }

    @Override public String getKey() {
        return domain;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass") @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // Any SortableItem can be equal to this cookie, not only another Cookie, since only the
        // interface accessors are compared.
        if (!(obj instanceof SortableItem)) {
            return false;
        }

        final SortableItem other = (SortableItem) obj;

        if (!getLabel().equals(other.getLabel())) {
            return false;
        }

        // Null domains match only null domains; non-null ones match ignoring case, as in
        // compareTo.
        if (getKey() == null) {
            if (other.getKey() != null) {
                return false;
            }
        } else if (other.getKey() == null) {
            return false;
        } else if (!getKey().equalsIgnoreCase(other.getKey())) {
            return false;
        }

        if (getDescription() == null) {
            return other.getDescription() == null;
        }

        return getDescription().equals(other.getDescription());
    }

    /**
     * <p>Gets The <i>SameSite</i> attribute of this <i>Cookie</i>.
     *
     * @return The <i>SameSite</i> attribute
     */
    public CookieHeaderNames.SameSite getSameSite() {
        return sameSite;
    }

    /**
     * {@inheritDoc}
     */
    @Override public int hashCode() {
        // Hashing only the name agrees with equals, which needs equal names, but cookies that
        // differ only by domain or path get the same hash.
        return getLabel().hashCode();
    }

    @Override public long getTimestamp() {
        return maxAge;
    }

    @Override public boolean isPinned() {
        return hostOnly;
    }

    @Override public String getLabel() {
        return name;
    }

    @Override public String getSubtitle() {
        return value;
    }

    @Override public boolean isEnabled() {
        return secure;
    }

    @Override public String getDescription() {
        return path;
    }

    /**
     * {@inheritDoc}
     */
    @Override public String toString() {
        final StringBuilder buf;
        buf = CookieHeaderUtil.newStringBuilder();

        buf.append(getLabel());
        buf.append('=');
        buf.append(getSubtitle());

        if (getDescription() != null) {
            buf.append(StringTable.decode(72192));
            buf.append(getDescription());
        }

        if (getKey() != null) {
            buf.append(StringTable.decode(72193));
            buf.append(getKey());
        }

        // Zero is printed, so only negative values, the unset Long.MIN_VALUE among them, leave the
        // attribute out.
        if (getTimestamp() >= 0L) {
            buf.append(StringTable.decode(72194));
            buf.append(getTimestamp());
            buf.append('s');
        }

        if (isEnabled()) {
            buf.append(StringTable.decode(72195));
        }

        // isHidden reports the httpOnly flag.
        if (isHidden()) {
            buf.append(StringTable.decode(72196));
        }

        if (getSameSite() != null) {
            buf.append(StringTable.decode(72197));
            buf.append(getSameSite());
        }

        // The persistent flag is only printed here; no other method in this class reads it.
        if (isPersistent()) {
            buf.append(StringTable.decode(72198));
        }

        return buf.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override public boolean isHidden() {
        return httpOnly;
    }
}
