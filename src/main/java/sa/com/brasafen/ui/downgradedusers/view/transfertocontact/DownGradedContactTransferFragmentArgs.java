/*
 * Holds the six navigation arguments for a transfer screen: contact name, mobile number, contact
 * image URL, a new-contact flag, amount and transfer purpose. fromBundle or fromSavedStateHandle
 * builds an instance by reading each value under its key into one private map, throwing
 * IllegalArgumentException at the first key that is absent. The getters then read that same map
 * back by key. equals, hashCode and toString all go through the getters in the same field order,
 * so two instances built from identical inputs compare equal and hash alike.
 */
package sa.com.brasafen.ui.downgradedusers.view.transfertocontact;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class DownGradedContactTransferFragmentArgs implements NavArgs {
  /**
   * Backing store for every argument, keyed by decoded strings. Values are Strings, except the
   * new-contact flag, which is stored as a boxed Boolean; only the static factories fill it and
   * nothing changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that instances exist only through fromBundle or fromSavedStateHandle, which fill
   * every key before returning.
   */
  private DownGradedContactTransferFragmentArgs() {
  }

  /**
   * Checks keys in a fixed order (name, number, image URL, flag, amount, purpose) and throws on
   * the first one missing, so a bundle lacking both the number and the amount reports only the
   * number. The first three strings may be null; amount and purpose may not.
   */
  public static DownGradedContactTransferFragmentArgs fromBundle(Bundle bundle) {
    DownGradedContactTransferFragmentArgs args = new DownGradedContactTransferFragmentArgs();
    // Sets the loader the bundle uses when it unparcels its contents, so values resolve against
    // this app's classes.
    bundle.setClassLoader(DownGradedContactTransferFragmentArgs.class.getClassLoader());
    if (bundle.containsKey(StringTable.decode(76746))) {
      // Bundle.getString returns null both for a stored null and for a non-String value under this
      // key; either is kept as is, since no null check is made for this field.
      String contactName = bundle.getString(StringTable.decode(76746));
      args.arguments.put(StringTable.decode(76746), contactName);
    } else {
      throw new IllegalArgumentException(StringTable.decode(76759));
    }

    if (bundle.containsKey(StringTable.decode(76747))) {
      String mobileNumber = bundle.getString(StringTable.decode(76747));
      args.arguments.put(StringTable.decode(76747), mobileNumber);
    } else {
      throw new IllegalArgumentException(StringTable.decode(76758));
    }

    if (bundle.containsKey(StringTable.decode(76748))) {
      String contactImageUrl = bundle.getString(StringTable.decode(76748));
      args.arguments.put(StringTable.decode(76748), contactImageUrl);
    } else {
      throw new IllegalArgumentException(StringTable.decode(76757));
    }

    if (bundle.containsKey(StringTable.decode(76749))) {
      // getBoolean gives false when the mapped value is not a boolean, so a wrongly typed entry
      // reads as false rather than failing.
      boolean isNewContact = bundle.getBoolean(StringTable.decode(76749));
      args.arguments.put(StringTable.decode(76749), isNewContact);
    } else {
      throw new IllegalArgumentException(StringTable.decode(76756));
    }

    if (bundle.containsKey(StringTable.decode(76750))) {
      String amount = bundle.getString(StringTable.decode(76750));
      // Unlike the three strings above, a null amount is rejected even though its key is present,
      // with a message distinct from the missing-key one.
      if (amount == null) {
        throw new IllegalArgumentException(StringTable.decode(76754));
      } else {
        args.arguments.put(StringTable.decode(76750), amount);
        if (bundle.containsKey(StringTable.decode(76751))) {
          String purposeOfTransfer = bundle.getString(StringTable.decode(76751));
          if (purposeOfTransfer == null) {
            throw new IllegalArgumentException(StringTable.decode(76752));
          } else {
            args.arguments.put(StringTable.decode(76751), purposeOfTransfer);
            // Only reached when all six keys were found and both required strings were non-null.
            return args;
          }
        } else {
          throw new IllegalArgumentException(StringTable.decode(76753));
        }
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(76755));
    }
  }

  /**
   * Reads the same six values in the same order as fromBundle, but from a SavedStateHandle, so no
   * class loader is set. Each value is cast, so a value of another type throws ClassCastException.
   */
  public static DownGradedContactTransferFragmentArgs fromSavedStateHandle(SavedStateHandle handle) {
    DownGradedContactTransferFragmentArgs args = new DownGradedContactTransferFragmentArgs();
    if (handle.contains(StringTable.decode(76760))) {
      String contactName = (String)handle.get(StringTable.decode(76760));
      args.arguments.put(StringTable.decode(76760), contactName);
    } else {
      throw new IllegalArgumentException(StringTable.decode(76773));
    }

    if (handle.contains(StringTable.decode(76761))) {
      String mobileNumber = (String)handle.get(StringTable.decode(76761));
      args.arguments.put(StringTable.decode(76761), mobileNumber);
    } else {
      throw new IllegalArgumentException(StringTable.decode(76772));
    }

    if (handle.contains(StringTable.decode(76762))) {
      String contactImageUrl = (String)handle.get(StringTable.decode(76762));
      args.arguments.put(StringTable.decode(76762), contactImageUrl);
    } else {
      throw new IllegalArgumentException(StringTable.decode(76771));
    }

    if (handle.contains(StringTable.decode(76763))) {
      // The cast result is unboxed into a primitive, so a null stored under this key throws
      // NullPointerException here instead of the IllegalArgumentException used elsewhere.
      boolean isNewContact = (Boolean)handle.get(StringTable.decode(76763));
      args.arguments.put(StringTable.decode(76763), isNewContact);
      if (handle.contains(StringTable.decode(76764))) {
        String amount = (String)handle.get(StringTable.decode(76764));
        if (amount == null) {
          throw new IllegalArgumentException(StringTable.decode(76768));
        } else {
          args.arguments.put(StringTable.decode(76764), amount);
          if (handle.contains(StringTable.decode(76765))) {
            String purposeOfTransfer = (String)handle.get(StringTable.decode(76765));
            if (purposeOfTransfer == null) {
              throw new IllegalArgumentException(StringTable.decode(76766));
            } else {
              args.arguments.put(StringTable.decode(76765), purposeOfTransfer);
              return args;
            }
          } else {
            throw new IllegalArgumentException(StringTable.decode(76767));
          }
        }
      } else {
        throw new IllegalArgumentException(StringTable.decode(76769));
      }
    } else {
      throw new IllegalArgumentException(StringTable.decode(76770));
    }
  }

  /**
   * Walks the fields in declaration order. For each field it first requires both maps to agree on
   * whether the key is present, then compares the values null-safely, returning false at the first
   * difference.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      DownGradedContactTransferFragmentArgs that = (DownGradedContactTransferFragmentArgs)o;
      if (this.arguments.containsKey(StringTable.decode(76774)) != that.arguments.containsKey(StringTable.decode(76774))) {
        return false;
      } else {
        if (this.getContactName() != null) {
          if (!this.getContactName().equals(that.getContactName())) {
            return false;
          }
        } else if (that.getContactName() != null) {
          return false;
        }

        if (this.arguments.containsKey(StringTable.decode(76775)) != that.arguments.containsKey(StringTable.decode(76775))) {
          return false;
        } else {
          if (this.getMobileNumber() != null) {
            if (!this.getMobileNumber().equals(that.getMobileNumber())) {
              return false;
            }
          } else if (that.getMobileNumber() != null) {
            return false;
          }

          if (this.arguments.containsKey(StringTable.decode(76776)) != that.arguments.containsKey(StringTable.decode(76776))) {
            return false;
          } else {
            if (this.getContactImageUrl() != null) {
              if (!this.getContactImageUrl().equals(that.getContactImageUrl())) {
                return false;
              }
            } else if (that.getContactImageUrl() != null) {
              return false;
            }

            if (this.arguments.containsKey(StringTable.decode(76777)) != that.arguments.containsKey(StringTable.decode(76777))) {
              return false;
            } else if (this.getIsNewContact() != that.getIsNewContact()) {
              return false;
            } else {
              if (this.arguments.containsKey(StringTable.decode(76778)) != that.arguments.containsKey(StringTable.decode(76778))) {
                return false;
              } else {
                if (this.getAmount() != null) {
                  if (!this.getAmount().equals(that.getAmount())) {
                    return false;
                  }
                } else if (that.getAmount() != null) {
                  return false;
                }

                if (this.arguments.containsKey(StringTable.decode(76779)) != that.arguments.containsKey(StringTable.decode(76779))) {
                  return false;
                } else {
                  if (this.getPurposeOfTransfer() != null) {
                    if (!this.getPurposeOfTransfer().equals(that.getPurposeOfTransfer())) {
                      return false;
                    }
                  } else if (that.getPurposeOfTransfer() != null) {
                    return false;
                  }

                  return true;
                }
              }
            }
          }
        }
      }
    } else {
      return false;
    }
  }

  public String getAmount() {
    return (String)this.arguments.get(StringTable.decode(76780));
  }

  public String getContactImageUrl() {
    return (String)this.arguments.get(StringTable.decode(76781));
  }

  public String getContactName() {
    return (String)this.arguments.get(StringTable.decode(76782));
  }

  /**
   * Unboxes the stored Boolean; every instance built by a factory has it, so this getter does not
   * meet null on those.
   */
  public boolean getIsNewContact() {
    return (Boolean)this.arguments.get(StringTable.decode(76783));
  }

  public String getMobileNumber() {
    return (String)this.arguments.get(StringTable.decode(76784));
  }

  public String getPurposeOfTransfer() {
    return (String)this.arguments.get(StringTable.decode(76785));
  }

  /**
   * Folds each field in with multiplier 31, in the same order as equals, with null counting as 0
   * and the flag as 1 or 0, so equal instances hash the same.
   */
  @Override
  public int hashCode() {
    // Example: with every string null and the flag false, the result steps through 31, 961, 29791,
    // 923521 and 28629151 and ends at 887503681. With only the flag true, the fourth step is
    // 923522 and the result is 887504642. Larger string hashes overflow and wrap in int
    // arithmetic.
    int result = (31 * 1 + (this.getContactName() != null ? this.getContactName().hashCode() : 0)) * 31 + (this.getMobileNumber() != null ? this.getMobileNumber().hashCode() : 0);
    result = result * 31 + (this.getContactImageUrl() != null ? this.getContactImageUrl().hashCode() : 0);
    result = result * 31 + (this.getIsNewContact() ? 1 : 0);
    result = result * 31 + (this.getAmount() != null ? this.getAmount().hashCode() : 0);
    return result * 31 + (this.getPurposeOfTransfer() != null ? this.getPurposeOfTransfer().hashCode() : 0);
  }

  @Override
  public String toString() {
    // String concatenation renders a null getter result as the text null, so missing string values
    // do not make this throw.
    return StringTable.decode(76786) + this.getContactName() + StringTable.decode(76787) + this.getMobileNumber() + StringTable.decode(76788) + this.getContactImageUrl() + StringTable.decode(76789) + this.getIsNewContact() + StringTable.decode(76790) + this.getAmount() + StringTable.decode(76791) + this.getPurposeOfTransfer() + StringTable.decode(76792);
  }
}
