/*
 * Navigation arguments for the wallet success screen: a transaction string, an int transaction
 * type and a boolean opt-out flag, kept in a private map. fromBundle reads the three values in
 * that order and throws IllegalArgumentException at the first one that is missing or invalid. The
 * getters, equals, hashCode and toString all read back through the map.
 */
package sa.com.brasafen.ui.wallet.success;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class WalletSuccessFragmentArgs implements NavArgs {
   /**
    * The raw map holds String, Integer and Boolean values. The getters cast them, and for the two
    * primitives they also unbox them.
    */
   private final HashMap arguments = new HashMap();

   private WalletSuccessFragmentArgs() {
   }

   public static WalletSuccessFragmentArgs fromBundle(Bundle bundle) {
      WalletSuccessFragmentArgs args = new WalletSuccessFragmentArgs();
      bundle.setClassLoader(WalletSuccessFragmentArgs.class.getClassLoader());
      String transactionKey = StringTable.decode(17231);
      if (bundle.containsKey(transactionKey)) {
         String transaction = bundle.getString(transactionKey);
         // Unlike the other two values, a null transaction is rejected. fromBundle stores a
         // transaction only when it is non-null.
         if (transaction != null) {
            args.arguments.put(transactionKey, transaction);
            String typeKey = StringTable.decode(17232);
            if (bundle.containsKey(typeKey)) {
               // Bundle.getInt gives 0 when the stored value is not an int, so an entry of the
               // wrong type still passes as 0.
               int transactionType = bundle.getInt(typeKey);
               args.arguments.put(typeKey, transactionType);
               String optOutKey = StringTable.decode(17233);
               if (bundle.containsKey(optOutKey)) {
                  // Bundle.getBoolean likewise gives false for a value of the wrong type.
                  boolean isFromOptOut = bundle.getBoolean(optOutKey);
                  args.arguments.put(optOutKey, isFromOptOut);
                  return args;
               } else {
                  throw new IllegalArgumentException(StringTable.decode(17234));
               }
            } else {
               throw new IllegalArgumentException(StringTable.decode(17235));
            }
         } else {
            throw new IllegalArgumentException(StringTable.decode(17236));
         }
      } else {
         throw new IllegalArgumentException(StringTable.decode(17237));
      }
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         WalletSuccessFragmentArgs that = (WalletSuccessFragmentArgs)object;
         String key = StringTable.decode(17238);
         // Fields are checked in a fixed order: transaction, then type, then opt-out. Each check
         // compares key presence first and then the value, and the first mismatch returns false.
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

            String otherKey = StringTable.decode(17239);
            if (this.arguments.containsKey(otherKey) != that.arguments.containsKey(otherKey)) {
               return false;
            } else if (this.getTransactionType() != that.getTransactionType()) {
               return false;
            } else {
               otherKey = StringTable.decode(17240);
               if (this.arguments.containsKey(otherKey) != that.arguments.containsKey(otherKey)) {
                  return false;
               } else {
                  return this.getIsFromOptOut() == that.getIsFromOptOut();
               }
            }
         }
      } else {
         return false;
      }
   }

   public boolean getIsFromOptOut() {
      // Unboxing throws NullPointerException if the map holds no value under this key.
      return (Boolean)this.arguments.get(StringTable.decode(17241));
   }

   public String getTransaction() {
      return (String)this.arguments.get(StringTable.decode(17242));
   }

   public int getTransactionType() {
      // As with getIsFromOptOut, unboxing throws NullPointerException when no Integer is stored
      // under this key.
      return (Integer)this.arguments.get(StringTable.decode(17243));
   }

   @Override
   public int hashCode() {
      int optOutHash = 0;
      int transactionHash;
      if (this.getTransaction() != null) {
         transactionHash = this.getTransaction().hashCode();
      } else {
         transactionHash = 0;
      }

      int transactionType = this.getTransactionType();
      if (this.getIsFromOptOut()) {
         optOutHash = 1;
      }

      // For example, a null transaction, type 2 and opt-out true give ((0 + 31) * 31 + 2) * 31 + 1
      // = 29854. Overflow wraps silently.
      return ((transactionHash + 31) * 31 + transactionType) * 31 + optOutHash;
   }

   @Override
   public String toString() {
      String prefix = StringTable.decode(17244);
      String transaction = this.getTransaction();
      String typeLabel = StringTable.decode(17245);
      int transactionType = this.getTransactionType();
      String optOutLabel = StringTable.decode(17246);
      boolean isFromOptOut = this.getIsFromOptOut();
      // A null transaction is printed as the text null.
      return prefix + transaction + typeLabel + transactionType + optOutLabel + isFromOptOut + StringTable.decode(17247);
   }
}
