/*
 * Navigation arguments for the wallet transfer screen: three strings read by getSourceAccount,
 * getTransaction and getQrTransaction, held in a private map. fromBundle checks three keys one
 * after another and throws IllegalArgumentException at the first absent one. equals and hashCode
 * combine the values in the order source account, transaction, QR transaction.
 */
package sa.com.brasafen.ui.wallet.transfer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class WalletTransferFragmentArgs implements NavArgs {
   private final HashMap arguments = new HashMap();

   private WalletTransferFragmentArgs() {
   }

   public static WalletTransferFragmentArgs fromBundle(Bundle bundle) {
      WalletTransferFragmentArgs args = new WalletTransferFragmentArgs();
      // The class loader is set before reading so app-defined parcelled classes can be restored.
      bundle.setClassLoader(WalletTransferFragmentArgs.class.getClassLoader());
      String key = StringTable.decode(14656);
      // Only key presence is checked. A present key with a null value is stored as null, so any
      // getter may return null.
      if (bundle.containsKey(key)) {
         String value = bundle.getString(key);
         args.arguments.put(key, value);
         // The key and value variables are reused for each entry. Entries are stored as each key
         // is found, but if a later key is missing the exception discards the partly filled
         // instance.
         key = StringTable.decode(14657);
         if (bundle.containsKey(key)) {
            value = bundle.getString(key);
            args.arguments.put(key, value);
            key = StringTable.decode(14658);
            if (bundle.containsKey(key)) {
               value = bundle.getString(key);
               args.arguments.put(key, value);
               return args;
            } else {
               throw new IllegalArgumentException(StringTable.decode(14659));
            }
         } else {
            throw new IllegalArgumentException(StringTable.decode(14660));
         }
      } else {
         throw new IllegalArgumentException(StringTable.decode(14661));
      }
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         WalletTransferFragmentArgs that = (WalletTransferFragmentArgs)object;
         String key = StringTable.decode(14662);
         // For each field, key presence is compared first and then the value, null-safely. The
         // first mismatch returns false.
         if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
            return false;
         } else {
            if (this.getSourceAccount() != null) {
               if (!this.getSourceAccount().equals(that.getSourceAccount())) {
                  return false;
               }
            } else if (that.getSourceAccount() != null) {
               return false;
            }

            key = StringTable.decode(14663);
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

               key = StringTable.decode(14664);
               if (this.arguments.containsKey(key) != that.arguments.containsKey(key)) {
                  return false;
               } else if (this.getQrTransaction() != null) {
                  // The last field's comparison is returned directly as the result.
                  return this.getQrTransaction().equals(that.getQrTransaction());
               } else {
                  return that.getQrTransaction() == null;
               }
            }
         }
      } else {
         return false;
      }
   }

   public String getQrTransaction() {
      // The getters only cast, so a missing entry gives null rather than an exception.
      return (String)this.arguments.get(StringTable.decode(14665));
   }

   public String getSourceAccount() {
      return (String)this.arguments.get(StringTable.decode(14666));
   }

   public String getTransaction() {
      return (String)this.arguments.get(StringTable.decode(14667));
   }

   @Override
   public int hashCode() {
      int qrTransactionHash = 0;
      int sourceAccountHash;
      if (this.getSourceAccount() != null) {
         sourceAccountHash = this.getSourceAccount().hashCode();
      } else {
         sourceAccountHash = 0;
      }

      int transactionHash;
      if (this.getTransaction() != null) {
         transactionHash = this.getTransaction().hashCode();
      } else {
         transactionHash = 0;
      }

      if (this.getQrTransaction() != null) {
         qrTransactionHash = this.getQrTransaction().hashCode();
      }

      // All nulls give ((0 + 31) * 31 + 0) * 31 + 0 = 29791. String hashes of 1, 2 and 3 give ((1
      // + 31) * 31 + 2) * 31 + 3 = 30817.
      return ((sourceAccountHash + 31) * 31 + transactionHash) * 31 + qrTransactionHash;
   }

   @Override
   public String toString() {
      // String concatenation prints any null value as the text null.
      return StringTable.decode(14668) + this.getSourceAccount() + StringTable.decode(14669) + this.getTransaction() + StringTable.decode(14670) + this.getQrTransaction() + StringTable.decode(14671);
   }
}
