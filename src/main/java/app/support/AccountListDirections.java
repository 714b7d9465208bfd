/*
 * Navigation payload that holds a list of CustomerAccount, or else only a fragment string that is
 * passed to NamedBase.
 */
package app.support;

import io.swagger.client.model.CustomerAccount;

import java.util.List;

public class AccountListDirections extends NamedBase {

      private List<CustomerAccount> accounts;
        /**
         * Only NamedBase receives the string here, and accounts stays null, so getAccounts returns
         * null.
         */
        public AccountListDirections(String toFragment) {
            super(toFragment);
        }

          public AccountListDirections(List<CustomerAccount> accounts) {
                this.accounts = accounts;
            }


            public List<CustomerAccount> getAccounts(){
                return this.accounts;
            }

}
