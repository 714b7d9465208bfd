/*
 * Gathers a category id and header, plus an optional filter id and details flag, into one map
 * under fixed keys, then wraps that map in an AccountTransactionsListFragmentArgs.
 */
package app.support;

import java.util.HashMap;

import sa.com.brasafen.ui.fragment.AccountTransactionsListFragmentArgs;

public final class AccountTransactionsArgsBuilder {
  /**
   * Raw map shared by every setter and passed as is to the arguments object in build.
   */
  private final HashMap params;

  public AccountTransactionsArgsBuilder(String categoryId, String header) {
    this.params = new HashMap();
    this.params.put(StringTable.decode(39999), categoryId);
    this.params.put(StringTable.decode(40000), header);
  }

  /**
   * Returns this builder so calls can be chained; calling it again overwrites the earlier filter
   * under the same key.
   */
  public AccountTransactionsArgsBuilder withFilter(String filterId) {
    this.params.put(StringTable.decode(40001), filterId);
    return this;
  }

  public AccountTransactionsArgsBuilder withIncludeDetails(boolean includeDetails) {
    this.params.put(StringTable.decode(40002), includeDetails);
    return this;
  }

  public AccountTransactionsListFragmentArgs build() {
    return new AccountTransactionsListFragmentArgs(this.params);
  }
}
