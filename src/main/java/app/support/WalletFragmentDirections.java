/*
 * Static factories for this screen's navigation actions, each call returning a new object. Four of
 * them return argument-free ActionOnlyNavDirections for a fixed view id. The rest pass their
 * string arguments to dedicated directions classes, which hold any rules for those arguments.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class WalletFragmentDirections {
  @NonNull
  public static NavDirections openHome() {
    return new ActionOnlyNavDirections(ViewIds.actionHome);
  }

  @NonNull
  public static SearchDirections openSearch(String query) {
    return new SearchDirections(query);
  }

  @NonNull
  public static SecondTwoArgNavDirections openPair(String first,
      String second) {
    return new SecondTwoArgNavDirections(first, second);
  }

  @NonNull
  public static NavDirections openSettings() {
    return new ActionOnlyNavDirections(ViewIds.actionSettings);
  }

  @NonNull
  public static DetailsDirections2 openProfile(String tags) {
    return new DetailsDirections2(tags);
  }

  @NonNull
  public static NavDirections openHelp() {
    return new ActionOnlyNavDirections(ViewIds.actionHelp);
  }

  @NonNull
  public static EditDirections openDetails(String url) {
    return new EditDirections(url);
  }

  @NonNull
  public static NavDirections openAbout() {
    return new ActionOnlyNavDirections(ViewIds.actionAbout);
  }

  @NonNull
  public static SearchDirections3 openCategory(String url) {
    return new SearchDirections3(url);
  }
}
