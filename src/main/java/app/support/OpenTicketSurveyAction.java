/*
 * Navigation directions for opening a ticket survey. They hold one required string in an argument
 * map and read string entries back from it through getSurveyId and getArguments. equals and
 * hashCode compare key presence, the survey id and the fixed action id, and toString includes both
 * values.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.support.aHf;

import java.util.HashMap;

public class OpenTicketSurveyAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    OpenTicketSurveyAction(String str) {
        // A null argument throws IllegalArgumentException, so each constructed action stores a
        // non-null value.
        if (str == null) {
            throw new IllegalArgumentException(aHf.a(37215));
        }
        this.arguments.put(aHf.a(37214), str);
    }

    public String getSurveyId() {
        return (String) this.arguments.get(aHf.a(37218));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OpenTicketSurveyAction openTicketSurveyAction = (OpenTicketSurveyAction) obj;
        // Actions whose maps differ in whether this key is present are never equal.
        if (this.arguments.containsKey(aHf.a(37216)) != openTicketSurveyAction.arguments.containsKey(aHf.a(37216))) {
            return false;
        }
        // A null-safe comparison in which two null ids count as equal.
        if (getSurveyId() == null ? openTicketSurveyAction.getSurveyId() != null : !getSurveyId().equals(openTicketSurveyAction.getSurveyId())) {
            return false;
        }
        return getActionId() == openTicketSurveyAction.getActionId();
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return ActionIds.openTicketSurvey;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle gets the string only when the key is present; otherwise an empty Bundle is
        // returned.
        if (this.arguments.containsKey(aHf.a(37217))) {
            bundle.putString(aHf.a(37217), (String) this.arguments.get(aHf.a(37217)));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // With a null id the hash is (0 + 31) * 31 + actionId, which is 961 + actionId.
        return (((getSurveyId() != null ? getSurveyId().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return aHf.a(37219) + getActionId() + aHf.a(37220) + getSurveyId() + aHf.a(37221);
    }
}
