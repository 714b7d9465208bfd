/*
 * Models one threat record received as JSON and bound by Jackson, with nested types for client
 * messages, classifications, classification details and policy violations. Most properties bind
 * straight to annotated private fields. The closed_at, detected_at and classifications keys go
 * through setters: the first two parse timestamps, and the third copies values out of the
 * classification list into the public description, lesClassification, lesClassificationEnum and
 * response fields. The string constants name the type, severity, state and action values a payload
 * carries, and getActionType turns the action strings into an ActionType by priority. Both the
 * outer and ClassificationDetails toString build log text, and the outer one hides the file path
 * outside debug builds.
 */
package com.peltara.threatcore;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.BuildInfo;
import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.commonplatform.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unrecognized JSON keys are skipped instead of failing deserialization, so a payload with extra
 * keys still binds; each nested type carries the same setting.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class L4eThreat {

    /**
     * Known values of the type property. Nothing in this class restricts mType to this set, so
     * whatever string the payload holds is kept as is.
     */
    public static final String TYPE_OUT_OF_DATE_OS = "out_of_date_os";
    public static final String TYPE_OUT_OF_DATE_ASPL = "out_of_date_aspl";
    public static final String TYPE_ACTIVE_MITM_ARP_SPOOF = "active_mitm_arp_spoof";
    public static final String TYPE_PORT_SCAN = "port_scan";
    public static final String TYPE_WEB_CONTENT = "web_content";
    public static final String TYPE_SIDELOADED_APP = "sideloaded_app";
    public static final String TYPE_BLACKLISTED_APP = "blacklisted_app";
    public static final String TYPE_ROOT_DETECTION = "root_jailbreak";
    public static final String TYPE_UNKNOWN_APP_SOURCES = "unknown_sources_enabled";
    public static final String TYPE_USB_DEBUGGING_ENABLED = "usb_debugging_enabled";
    public static final String TYPE_NO_PASSCODE_SET = "no_device_lock";
    public static final String TYPE_DEVELOPER_MODE_ENABLED = "developer_mode_enabled";
    public static final String TYPE_VPN_DISABLED = "vpn_not_enabled";
    public static final String TYPE_AGENT_OUTDATED = "agent_outdated";
    public static final String TYPE_MITM = "active_mitm";
    public static final String TYPE_NOTIFICATION_DISABLED = "notification_permission_not_accepted";
    public static final String TYPE_STORAGE_DISABLED = "storage_permission_not_accepted";
    public static final String TYPE_DEVICE_ADMIN_NOT_ACTIVATED = "device_admin_not_activated";
    public static final String TYPE_UNENCRYPTED_DEVICE = "unencrypted";
    public static final String TYPE_SMISHING_PERMISSIONS_NOT_ACCEPTED = "smishing_permissions_not_accepted";
    public static final String TYPE_PCP_PAUSED = "pcp_paused";
    public static final String TYPE_PCP_DISABLED = "pcp_disabled";
    public static final String TYPE_ACCESS_CONTROL_VIOLATION = "access_control_violation";

    /**
     * Known severity strings; getSeverity returns the raw payload value without checking it
     * against these.
     */
    public static final String SEVERITY_ADVISORY = "advisory";
    public static final String SEVERITY_LOW = "low";
    public static final String SEVERITY_MEDIUM = "medium";
    public static final String SEVERITY_HIGH = "high";
    public static final String SEVERITY_NONE = "none";

    /**
     * State strings compared against mState by isOpen, isResolved and isIgnored.
     */
    public static final String OPEN_STATE = "open";
    public static final String RESOLVED_STATE = "resolved";
    public static final String IGNORED_STATE = "ignored";

    /**
     * client action types are returned by the backend
     */
    public static final String ACTION_TYPE_QUARANTINE = "quarantine";
    /**
     * When several action strings are present, getActionType ranks this one above quarantine and
     * notify.
     */
    public static final String ACTION_TYPE_QUARANTINE_SELECTIVE = "quarantine_selective";
    public static final String ACTION_TYPE_NOTIFY = "notify";

    /**
     * L4E threat type.
     */
    public static final String APPLICATION_TYPE = "application";
    public static final String OS_THREAT_TYPE = "os";
    public static final String CONFIG_THREAT_TYPE = "configuration";
    public static final String NETWORK_THREAT_TYPE = "network";
    public static final String FILE_TYPE = "file";

    /**
     * Key names for the OS version details. ClassificationDetails uses them both as its Jackson
     * property names and as the keys of its JSON toString, so renaming one changes the parsed
     * input and the logged output together.
     */
    public static final String REQUIRED_PARAMETER_DEVICE_OS_VERSION = "device_os_version";
    public static final String OPTIONAL_PARAMETER_LATEST_OS_VERSION = "latest_os_version";
    public static final String REQUIRED_PARAMETER_MINIMUM_OS_VERSION = "minimum_os_version";
    public static final String REQUIRED_PARAMETER_VERSION_TYPE = "version_type";

    public static final String UNKNOWN_OR_INVALID_CLASSIFICATION = "unknown_threat";

    /**
     * In the shown code it only reports timestamps that setClosedAt or setDetectedAt could not
     * parse.
     */
    public final Logger logger;
    /**
     * Consulted by toString to decide whether the file system path may be printed.
     */
    public final BuildInfo buildInfo;

    /**
     * Raw action strings from the payload; getActionType turns them into a single ActionType.
     */
    @JsonProperty("actions")
    private List<String> mActions;

    @JsonProperty("app_name")
    private String mAppName;

    @JsonProperty("classifications")
    private List<Classification> mClassificationList;

    @JsonProperty("client_messaging")
    private List<ClientMessage> mClientMessages;

    @JsonProperty("closed_at")
    private Iso8601Date mClosedAt;

    /**
     * Has no JSON annotation of its own; setClassificationList fills it from the chosen
     * classification, or setDescription sets it directly.
     */
    public String description;

    @JsonProperty("detected_at")
    private Iso8601Date mDetectedAt;

    @JsonProperty("file_system_path")
    private String mFileSystemPath;

    /**
     * Taken from the first classification whose l4e_classification is non-null; stays null if no
     * entry has one.
     */
    public String lesClassification;

    /**
     * Nested details object; its getter and setter use the LesClassificationDetails name rather
     * than the JSON key.
     */
    @JsonProperty("details")
    private ClassificationDetails mThreatDetailsJson;

    /**
     * Only overwritten when the chosen classification's enum is non-null, so an earlier value
     * survives a null one.
     */
    public Integer lesClassificationEnum;

    @JsonProperty("package_name")
    private String mPackageName;

    @JsonProperty("policy_violations")
    private List<PolicyViolations> mPolicyViolations;

    /**
     * Response code from the chosen classification; setResponse takes an int, so once set it
     * cannot be cleared back to null through that setter.
     */
    public Integer response;

    @JsonProperty("severity")
    private String mSeverity;

    @JsonProperty("state")
    private String mState;

    @JsonProperty("threat_guid")
    private String mThreatGuid;

    /**
     * Boxed so that an absent threat_id stays null, which toString then reports as missing.
     */
    @JsonProperty("threat_id")
    private Long mThreatId;

    @JsonProperty("type")
    private String mType;

    /**
     * Numeric action codes; each numberValue equals the constant's ordinal, 0 through 4.
     */
    public enum ActionType {
        UNSPECIFIED(0),
        NOTHING(1),
        NOTIFY(2),
        QUARANTINE_SELECTIVE(3),
        QUARANTINE(4),;

        public final int numberValue;

        ActionType(int numberValue) {
            this.numberValue = numberValue;
        }

        public int getNumberVal() {
            return numberValue;
        }

        /**
         * Maps a code back to a constant with an explicit switch; any value outside 0 to 4, such
         * as 7 or -1, falls back to UNSPECIFIED instead of throwing.
         */
        public static ActionType getActionTypeFromNumberValue(int value) {
            switch (value) {
                case 0:
                    return ActionType.UNSPECIFIED;
                case 1:
                    return ActionType.NOTHING;
                case 2:
                    return ActionType.NOTIFY;
                case 3:
                    return ActionType.QUARANTINE_SELECTIVE;
                case 4:
                    return ActionType.QUARANTINE;
                default:
                    return ActionType.UNSPECIFIED;
            }
        }

        /**
         * Picks the quarantine action for the passed in action ID list.
         *
         * @param actionIdList
         *         The action ID list
         * @return QUARANTINE_SELECTIVE if ID 3 is present, else QUARANTINE if ID 4 is present, else NOTHING.
         */
        public static ActionType getQuarantineAction(List<Integer> actionIdList) {
            // A null list yields NOTHING. ID 3 is checked first, so a list holding both 3 and 4
            // yields QUARANTINE_SELECTIVE.
            if (actionIdList != null) {
                if (actionIdList.contains(3)) {
                    return QUARANTINE_SELECTIVE;
                }
                if (actionIdList.contains(4)) {
                    return QUARANTINE;
                }
            }
            // NOTIFY, UNSPECIFIED and codes 0 to 2 are never returned here: a list of [2] or [1,
            // 2] also gives NOTHING.
            return NOTHING;
        }
    }

    /**
     * Title and message pair from the client_messaging array; toString prints the title before the
     * message.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ClientMessage {
        @JsonProperty("message")
        private String mMessage;

        @JsonProperty("title")
        private String mTitle;

        public String getMessage() {
            return mMessage;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setMessage(String message) {
            mMessage = message;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this).append("title", mTitle).append("message", mMessage).build();
        }
    }

    /**
     * One entry of the classifications array. There is no setter for response, so that value only
     * arrives through the annotated field during deserialization.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Classification {
        @JsonProperty("assessment_id")
        private Integer mAssessmentId;

        @JsonProperty("classification")
        private String mClassification;

        @JsonProperty("classification_enum")
        private Integer mClassificationEnum;

        @JsonProperty("description")
        private String mDescription;

        @JsonProperty("l4e_classification")
        private String mLesClassification;

        @JsonProperty("l4e_classification_enum")
        private Integer mLesClassificationEnum;

        @JsonProperty("name")
        private String mName;

        @JsonProperty("response")
        private Integer mResponse;

        @JsonProperty("summary")
        private String mSummary;

        public Integer getAssessmentId() {
            return mAssessmentId;
        }

        public String getClassification() {
            return mClassification;
        }

        public Integer getClassificationEnum() {
            return mClassificationEnum;
        }

        public String getDescription() {
            return mDescription;
        }

        public String getLesClassification() {
            return mLesClassification;
        }

        public Integer getLesClassificationEnum() {
            return mLesClassificationEnum;
        }

        public String getName() {
            return mName;
        }

        public Integer getResponse() {
            return mResponse;
        }

        public String getSummary() {
            return mSummary;
        }

        public void setAssessmentId(Integer assessmentId) {
            mAssessmentId = assessmentId;
        }

        public void setClassification(String classification) {
            mClassification = classification;
        }

        public void setClassificationEnum(Integer classificationEnum) {
            mClassificationEnum = classificationEnum;
        }

        public void setDescription(String description) {
            mDescription = description;
        }

        public void setLesClassification(String mLesClassification) {
            this.mLesClassification = mLesClassification;
        }

        public void setLesClassificationEnum(Integer mLesClassificationEnum) {this.mLesClassificationEnum = mLesClassificationEnum;}

        public void setName(String name) {
            mName = name;
        }

        public void setSummary(String summary) {
            mSummary = summary;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this).append("classification", mClassification).append("l4e_classification",
                    mLesClassification).append("classification_enum", mClassificationEnum).append("response",
                    mResponse).append("description", mDescription).append("assessment_id", mAssessmentId).append(
                    "name", mName).append("summary", mSummary).build();
        }
    }

    /**
     * Details object whose fields vary by payload. Count and the three OS version fields have no
     * getters; apart from count, their values come out only through toString.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ClassificationDetails {

        @JsonProperty("app_name")
        private String mAppName;

        @JsonProperty("categories")
        private List<Category> mCategories;

        @JsonProperty("count")
        private Integer mCount;

        @JsonProperty(REQUIRED_PARAMETER_DEVICE_OS_VERSION)
        private String mDeviceOsVersion;

        @JsonProperty(OPTIONAL_PARAMETER_LATEST_OS_VERSION)
        private String mLatestOsVersion;

        @JsonProperty(REQUIRED_PARAMETER_MINIMUM_OS_VERSION)
        private String mMinimumOsVersion;

        @JsonProperty("package_name")
        private String mPackageName;

        @JsonProperty("path")
        private String mPath;

        @JsonProperty("reason")
        private String mReason;

        @JsonProperty("response")
        private String mResponse;

        @JsonProperty("signer")
        private String mSigner;

        @JsonProperty("url")
        private String mUrl;

        @JsonProperty("version")
        private String mVersion;

        @JsonProperty(REQUIRED_PARAMETER_VERSION_TYPE)
        private String mVersionType;

        /**
         * Category entry inside details, filled only by Jackson through its annotated fields since
         * it has no setters.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Category {

            @JsonProperty("category")
            private String mCategory;

            @JsonProperty("category_code")
            private String mCategoryCode;

            @JsonProperty("category_id")
            private Integer mCategoryId;

            @JsonProperty("type")
            private String mType;

            @JsonProperty("type_code")
            private String mTypeCode;

            public String getCategory() {
                return mCategory;
            }

            public String getCategoryCode() {
                return mCategoryCode;
            }

            public Integer getCategoryId() {
                return mCategoryId;
            }

            public String getType() {
                return mType;
            }

            public String getTypeCode() {
                return mTypeCode;
            }
        }

        public String getAppName() {
            return mAppName;
        }

        public List<Category> getCategories() {
            return mCategories;
        }

        public String getPackageName() {
            return mPackageName;
        }

        public String getPath() {
            return mPath;
        }

        public String getReason() {
            return mReason;
        }

        public String getResponse() {
            return mResponse;
        }

        public String getSigner() {
            return mSigner;
        }

        public String getUrl() {
            return mUrl;
        }

        public String getVersion() {
            return mVersion;
        }

        public String getVersionType() {
            return mVersionType;
        }

        public void setAppName(String mAppName) {
            this.mAppName = mAppName;
        }

        public void setDeviceOsVersion(String mDeviceOsVersion) {
            this.mDeviceOsVersion = mDeviceOsVersion;
        }

        public void setLatestOsVersion(String mLatestOsVersion) {
            this.mLatestOsVersion = mLatestOsVersion;
        }

        public void setMinimumOsVersion(String mMinimumOsVersion) {
            this.mMinimumOsVersion = mMinimumOsVersion;
        }

        public void setPackageName(String mPackageName) {
            this.mPackageName = mPackageName;
        }

        public void setPath(String mPath) {
            this.mPath = mPath;
        }

        public void setSigner(String mSigner) {
            this.mSigner = mSigner;
        }

        public void setVersion(String mVersion) {
            this.mVersion = mVersion;
        }

        public void setVersionType(String mVersionType) {
            this.mVersionType = mVersionType;
        }

        @Override
        public String toString() {
            // Builds a JSON string from just the three OS version keys, version type, reason,
            // response and url. Because org.json drops a key whose value is null, a details object
            // with only reason set prints as a single reason key.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(REQUIRED_PARAMETER_DEVICE_OS_VERSION, mDeviceOsVersion);
                jsonObject.put(OPTIONAL_PARAMETER_LATEST_OS_VERSION, mLatestOsVersion);
                jsonObject.put(REQUIRED_PARAMETER_MINIMUM_OS_VERSION, mMinimumOsVersion);
                jsonObject.put(REQUIRED_PARAMETER_VERSION_TYPE, mVersionType);
                jsonObject.put("reason", mReason);
                jsonObject.put("response", mResponse);
                jsonObject.put("url", mUrl);
            } catch (JSONException ex) {
                // A JSONException from any put skips the keys after it; the trace is printed and
                // the partly built object is still returned.
                ex.printStackTrace();
            }
            return jsonObject.toString();
        }
    }

    /**
     * One violated policy; getPolicyViolationsNames reads only its name.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PolicyViolations {

        @JsonProperty("description")
        private String mPolicyViolationDescription;

        @JsonProperty("policy_guid")
        private String mPolicyViolationGuid;

        @JsonProperty("name")
        private String mPolicyViolationName;

        public String getPolicyViolationDescription() {
            return mPolicyViolationDescription;
        }

        public String getPolicyViolationGuid() {
            return mPolicyViolationGuid;
        }

        public String getPolicyViolationName() {
            return mPolicyViolationName;
        }

        public void setPolicyViolationDescription(String mPolicyViolationDescription) {
            this.mPolicyViolationDescription = mPolicyViolationDescription;
        }

        public void setPolicyViolationGuid(String mPolicyViolationGuid) {
            this.mPolicyViolationGuid = mPolicyViolationGuid;
        }

        public void setPolicyViolationName(String mPolicyViolationName) {
            this.mPolicyViolationName = mPolicyViolationName;
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this).append("policy_name", mPolicyViolationName).append(
                    "policy_description", mPolicyViolationDescription).append("policy_guid", mPolicyViolationGuid).build();
        }
    }

    /**
     * No-argument constructor that Jackson uses to create the object; it looks up BuildInfo
     * through Components, so that lookup runs on every parse.
     */
    public L4eThreat() {
        this(LoggerFactory.getLogger(L4eThreat.class),
                Components.from(AndroidCommonsComponent.class).buildInfo());
    }

    /**
     * Lets callers supply the logger and build info directly, for example without going through
     * Components.
     */
    public L4eThreat(Logger logger, BuildInfo buildInfo) {
        this.logger = logger;
        this.buildInfo = buildInfo;
    }

    /**
     * Picks one action by priority: quarantine_selective, then quarantine, then notify, else
     * NOTHING, with exact case-sensitive matching. A missing list gives null and an empty one
     * UNSPECIFIED, so callers must handle null. Example: ["notify", "quarantine"] gives
     * QUARANTINE, and ["block"] gives NOTHING.
     */
    public ActionType getActionType() {
        if (mActions == null) {
            return null;
        }

        if (mActions.size() == 0) {
            return ActionType.UNSPECIFIED;
        }

        if (mActions.contains(ACTION_TYPE_QUARANTINE_SELECTIVE)) {
            return ActionType.QUARANTINE_SELECTIVE;
        } else if (mActions.contains(ACTION_TYPE_QUARANTINE)) {
            return ActionType.QUARANTINE;
        } else if (mActions.contains(ACTION_TYPE_NOTIFY)) {
            return ActionType.NOTIFY;
        } else {
            return ActionType.NOTHING;
        }
    }

    public List<String> getActions() {
        return mActions;
    }

    public String getAppName() {
        return mAppName;
    }

    public List<Classification> getClassificationList() {return mClassificationList;}

    public List<ClientMessage> getClientMessages() {
        return mClientMessages;
    }

    public Iso8601Date getClosedAt() {
        return mClosedAt;
    }

    public String getDescription() {return description;}

    public Iso8601Date getDetectedAt() {
        return mDetectedAt;
    }

    public String getFileSystemPath() {
        return mFileSystemPath;
    }

    public String getLesClassification() {return lesClassification;}

    public ClassificationDetails getLesClassificationDetails() {return mThreatDetailsJson;}

    public Integer getLesClassificationEnum() {return lesClassificationEnum;}

    public String getPackageName() {
        return mPackageName;
    }

    /**
     * Joins violation names with a comma and a space, so names A and B give "A, B". A null list
     * gives null, an empty list gives an empty string, and StringUtils.join writes a null name as
     * an empty string.
     */
    public String getPolicyViolationsNames() {
        if (mPolicyViolations == null) {
            return null;
        }
        List<String> policyNames = new ArrayList<String>();

        for (PolicyViolations p : mPolicyViolations) {
            policyNames.add(p.getPolicyViolationName());
        }
        return StringUtils.join(policyNames, ", ");
    }

    public Integer getResponse() {return response;}

    public String getSeverity() {
        return mSeverity;
    }

    public String getState() {
        return mState;
    }

    public String getThreatGuid() {
        return mThreatGuid;
    }

    public Long getThreatId() {
        return mThreatId;
    }

    public String getType() {
        return mType;
    }

    /**
     * The match is case-sensitive, unlike isOpen and isResolved, so "Ignored" yields false; a null
     * state yields false for all three checks.
     */
    public boolean isIgnored() {
        return IGNORED_STATE.equals(mState);
    }

    public boolean isOpen() {
        return OPEN_STATE.equalsIgnoreCase(mState);
    }

    public boolean isResolved() {
        return RESOLVED_STATE.equalsIgnoreCase(mState);
    }

    public void setActions(List<String> actions) {
        mActions = actions;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    /**
     * Jackson routes the classifications key through this setter, since it is annotated with the
     * same name as the field. Besides storing the list, it copies the L4E classification, enum,
     * response and description from the first entry whose l4e_classification is non-null, then
     * stops. Example: entries with l4e_classification null, then "x" with response 2, set
     * lesClassification to x and response to 2. A null enum, response or description in that entry
     * leaves the earlier field value in place.
     */
    @JsonProperty("classifications")
    public void setClassificationList(List<Classification> classifications) {
        mClassificationList = classifications;

        // Use the first classification that has an L4E classification set.
        if (classifications == null) {
            // A null list stores null but leaves the derived fields untouched.
            return;
        }

        for (Classification classification : classifications) {
            if (classification.getLesClassification() != null) {
                lesClassification = classification.getLesClassification();
                if (classification.getLesClassificationEnum() != null) {
                    lesClassificationEnum = classification.getLesClassificationEnum();
                }
                if (classification.getResponse() != null){
                    response = classification.getResponse();
                }
                if (classification.getDescription() != null){
                    description = classification.getDescription();
                }
                return;
            }
        }
    }

    public void setClientMessages(List<ClientMessage> messages) {
        mClientMessages = messages;
    }

    /**
     * Parses the closed_at string into an Iso8601Date. A null timestamp keeps any earlier value,
     * while an unparseable one logs an error and sets the field to null.
     */
    @JsonProperty("closed_at")
    public void setClosedAt(String timeStamp) {
        if (timeStamp != null) {
            Iso8601Date closedAt = null;
            try {
                closedAt = new Iso8601Date(timeStamp);
            } catch (ParseException e) {
                logger.error("Unable to parse isodate: " + timeStamp);
                closedAt = null;
            }
            mClosedAt = closedAt;
        }
    }

    public void setDescription(String des) {
        description = des;
    }

    /**
     * Unlike setClosedAt there is no null check: the string, null included, goes straight to the
     * Iso8601Date constructor, and a ParseException logs an error and stores null.
     */
    @JsonProperty("detected_at")
    public void setDetectedAt(String timeStamp) {
        Iso8601Date detectedAt = null;

        try{
            detectedAt = new Iso8601Date(timeStamp);
        } catch (ParseException e) {
            logger.error("Unable to parse isodate: " + timeStamp);
            detectedAt = null;
        }

        mDetectedAt = detectedAt;
    }

    public void setFileSystemPath(String fileSystemPath) {
        mFileSystemPath = fileSystemPath;
    }

    public void setLesClassification(String lesClassification) {this.lesClassification = lesClassification;}

    public void setLesClassificationDetails(ClassificationDetails mThreatDetailsJson) {this.mThreatDetailsJson = mThreatDetailsJson;}

    /**
     * Takes a primitive int, so a null enum can only come from the initial state, since
     * setClassificationList never writes null.
     */
    public void setLesClassificationEnum(int lesClassificationEnum) {this.lesClassificationEnum = lesClassificationEnum;}

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public void setPolicyViolations(List<PolicyViolations> policyViolations) {
        mPolicyViolations = policyViolations;
    }

    public void setResponse(int res) {
        response = res;
    }

    public void setSeverity(String severity) {
        mSeverity = severity;
    }

    public void setState(String state) {
        mState = state;
    }

    public void setThreatGuid(String threatGuid) {
        mThreatGuid = threatGuid;
    }

    public void setThreatId(Long threatId) {
        mThreatId = threatId;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * Prints each main field, writing " (missing) " for nulls so that absent values stand out in
     * logs.
     */
    @Override
    public String toString() {
        ToStringBuilder builder = new ToStringBuilder(this);
        builder.append("threat_id", mThreatId == null ? " (missing) " : mThreatId);
        builder.append("threat_guid", mThreatGuid == null ? " (missing) " : mThreatGuid);
        builder.append("detected_at", mDetectedAt == null ? " (missing) " : mDetectedAt);
        builder.append("closed_at", mClosedAt == null ? " (missing) " : mClosedAt);
        builder.append("state", mState == null ? " (missing) " : mState);
        builder.append("app_name", mAppName == null ? " (missing) " : mAppName);
        builder.append("package_name", mPackageName == null ? " (missing) " : mPackageName);
        // The file path is printed only in debug builds; other builds print " * removed * ", while
        // a null path still reads as missing.
        builder.append(
                "file_system_path",
                mFileSystemPath == null ? " (missing) " : (buildInfo.isDebug() ? mFileSystemPath :
                        " * removed * "));
        builder.append("severity", mSeverity == null ? " (missing) " : mSeverity);
        builder.append("type", mType == null ? " (missing) " : mType);
        // Details print through ClassificationDetails.toString, which gives its reduced JSON
        // string.
        builder.append("details", mThreatDetailsJson == null ? " (missing) " : mThreatDetailsJson);
        builder.append("l4e_classification", lesClassification == null ? " (missing) " : lesClassification);
        builder.append("l4e_classification_enum", lesClassificationEnum == null ? " (missing) " : lesClassificationEnum);
        // Prints the full list, including entries that setClassificationList did not choose, each
        // through Classification.toString.
        builder.append("classifications", mClassificationList == null ? " (missing) " : mClassificationList);
        builder.append("policy_violations", mPolicyViolations == null ? " (missing) " : mPolicyViolations);
        builder.append("client_messaging", mClientMessages == null ? " (missing) " : mClientMessages);
        return builder.build();
    }
}
