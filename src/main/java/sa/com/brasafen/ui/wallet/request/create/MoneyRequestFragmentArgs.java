/*
 * Holds the navigation argument for the money request screen, a single transaction string, in a
 * private map. The constructor is private, so instances come only from fromBundle, which copies
 * the value out of a Bundle. equals, hashCode and toString are all built from getTransaction.
 */
package sa.com.brasafen.ui.wallet.request.create;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class MoneyRequestFragmentArgs implements NavArgs {
   private final HashMap arguments = new HashMap();

   private MoneyRequestFragmentArgs() {
   }

   public static MoneyRequestFragmentArgs fromBundle(Bundle bundle) {
      MoneyRequestFragmentArgs args = new MoneyRequestFragmentArgs();
      // The class loader is set before any read so the Bundle can unparcel values whose classes
      // belong to the app.
      bundle.setClassLoader(MoneyRequestFragmentArgs.class.getClassLoader());
      String key = StringTable.decode(3060);
      // A missing key throws IllegalArgumentException. A key that is present with a null value is
      // accepted and stored as null.
      if (bundle.containsKey(key)) {
         String transaction = bundle.getString(key);
         args.arguments.put(key, transaction);
         return args;
      } else {
         throw new IllegalArgumentException(StringTable.decode(3061));
      }
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         MoneyRequestFragmentArgs that = (MoneyRequestFragmentArgs)object;
         String key = StringTable.decode(3062);
         // Key presence must match before values are compared. Values are then compared
         // null-safely, so two null transactions count as equal.
         if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
         } else {
            if (this.getTransaction() != null) {
               if (!this.getTransaction().equals(that.getTransaction())) {
                  return false;
               }
            } else if (that.getTransaction() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   public String getTransaction() {
      return (String)this.arguments.get(StringTable.decode(3063));
   }

   @Override
   public int hashCode() {
      // A null transaction gives 31; otherwise the result is 31 plus the string's hash, which
      // wraps silently on int overflow.
      return 31 + (this.getTransaction() != null ? this.getTransaction().hashCode() : 0);
   }

   @Override
   public String toString() {
      // String concatenation prints a null transaction as the text null.
      return StringTable.decode(3064) + this.getTransaction() + StringTable.decode(3065);
   }
}
