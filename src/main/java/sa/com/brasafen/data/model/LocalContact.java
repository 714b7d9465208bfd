/*
 * Mutable contact record whose Gson-named fields hold a display name, id, photo URI, hidden flag
 * and phone list, plus two unannotated flags set through setters. Identity for equals and hashCode
 * rests only on id, display name and the phone list, so the flags and photo URI never affect it.
 * Phones are added one at a time to a list that starts empty.
 */
package sa.com.brasafen.data.model;

import app.support.LocalContactPhone;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LocalContact {
    @SerializedName("displayName")
    private String displayName = null;
    private boolean isBankVerified;
    private boolean isBrasaFen;
    @SerializedName("localContactPhones")
    private List<LocalContactPhone> localContactPhones = new ArrayList<>();
    @SerializedName("hidden")
    private boolean hidden;
    @SerializedName("id")
    private String id = null;
    @SerializedName("photoUri")
    private String photoUri = null;

    public void addLocalContactPhone(LocalContactPhone phone) {
        this.localContactPhones.add(phone);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalContact that = (LocalContact) o;
        // Null-safe comparisons: two null ids or two null names count as equal.
        if (this.id != null ? !this.id.equals(that.id) : that.id != null) return false;
        if (this.displayName != null ? !this.displayName.equals(that.displayName) : that.displayName != null)
            return false;
        return this.localContactPhones != null ? this.localContactPhones.equals(that.localContactPhones) : that.localContactPhones == null;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getId() {
        return this.id;
    }

    public List<LocalContactPhone> getLocalContactPhones() {
        return this.localContactPhones;
    }

    public String getPhotoUri() {
        return this.photoUri;
    }

    public int hashCode() {
        int phonesHash;
        int displayNameHash;
        int idHash = this.id == null ? 0 : this.id.hashCode();
        // Example with null id and name and an empty list: (527+0)*31 = 16337, then 16337*31 =
        // 506447, plus the empty list's hash 1 gives 506448.
        int partial = (527 + idHash) * 31;
        if (this.displayName != null) {
            displayNameHash = this.displayName.hashCode();
        } else {
            displayNameHash = 0;
        }
        int result = (partial + displayNameHash) * 31;
        if (this.localContactPhones != null) {
            phonesHash = this.localContactPhones.hashCode();
        } else {
            phonesHash = 0;
        }
        return result + phonesHash;
    }

    public boolean isBankVerified() {
        return this.isBankVerified;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean isBrasaFen() {
        return this.isBrasaFen;
    }

    public void setBankVerified(boolean isBankVerified) {
        this.isBankVerified = isBankVerified;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setBrasaFen(boolean brasaFen) {
        this.isBrasaFen = brasaFen;
    }

    public String toString() {
        // Concatenation with an empty string turns a null name into the text null instead of
        // throwing.
        return "" + this.displayName;
    }
}
