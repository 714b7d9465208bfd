/*
 * Holds the navigation arguments for a physical-card material-fee screen: three required strings
 * for the subscribe data, the product design and the fee. fromBundle copies them from a Bundle
 * into a private map keyed by strings from StringTable. Since the constructor is private, every
 * instance comes from fromBundle, which rejects any missing or null value. equals, hashCode and
 * toString build on the getters in the same field order.
 */
package sa.com.brasafen.ui.fragment.card;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.support.StringTable;

import java.util.HashMap;

public class PhysicalBrasafenCardMaterialFeeFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PhysicalBrasafenCardMaterialFeeFragmentArgs() {
    }

    public String getBrasafenCardSubscribe() {
        return (String) this.arguments.get(StringTable.decode(54453));
    }

    public String getProductDesign() {
        return (String) this.arguments.get(StringTable.decode(54452));
    }

    public String getFee() {
        return (String) this.arguments.get(StringTable.decode(54451));
    }

    public static PhysicalBrasafenCardMaterialFeeFragmentArgs fromBundle(Bundle bundle) {
        PhysicalBrasafenCardMaterialFeeFragmentArgs __result = new PhysicalBrasafenCardMaterialFeeFragmentArgs();
        // The class loader is set before any value is read, so unparcelling can resolve this app's
        // classes.
        bundle.setClassLoader(PhysicalBrasafenCardMaterialFeeFragmentArgs.class.getClassLoader());
        String brasafenCardSubscribeKey = StringTable.decode(54439);
        // The checks run in nested order: subscribe data, then product design, then fee. Each key
        // fails separately for missing or null, giving six distinct IllegalArgumentException
        // messages, and values are added to the result only after they pass.
        if (bundle.containsKey(brasafenCardSubscribeKey)) {
            String brasafenCardSubscribe = bundle.getString(brasafenCardSubscribeKey);
            if (brasafenCardSubscribe != null) {
                __result.arguments.put(brasafenCardSubscribeKey, brasafenCardSubscribe);
                String productDesignKey = StringTable.decode(54440);
                if (bundle.containsKey(productDesignKey)) {
                    String productDesign = bundle.getString(productDesignKey);
                    if (productDesign != null) {
                        __result.arguments.put(productDesignKey, productDesign);
                        String feeKey = StringTable.decode(54441);
                        if (bundle.containsKey(feeKey)) {
                            String fee = bundle.getString(feeKey);
                            if (fee != null) {
                                // Reached only when all three strings are present and non-null,
                                // which means the getters of a returned instance never yield null.
                                __result.arguments.put(feeKey, fee);
                                return __result;
                            }
                            throw new IllegalArgumentException(StringTable.decode(54442));
                        }
                        throw new IllegalArgumentException(StringTable.decode(54443));
                    }
                    throw new IllegalArgumentException(StringTable.decode(54444));
                }
                throw new IllegalArgumentException(StringTable.decode(54445));
            }
            throw new IllegalArgumentException(StringTable.decode(54446));
        }
        throw new IllegalArgumentException(StringTable.decode(54447));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PhysicalBrasafenCardMaterialFeeFragmentArgs that = (PhysicalBrasafenCardMaterialFeeFragmentArgs) o;
        // The comparison follows the fromBundle order. In each field, key presence must match
        // first, then the values are compared null-safely.
        String brasafenCardSubscribeKey = StringTable.decode(54448);
        if (this.arguments.containsKey(brasafenCardSubscribeKey) != that.arguments.containsKey(brasafenCardSubscribeKey)) {
            return false;
        }
        if (getBrasafenCardSubscribe() != null ? !getBrasafenCardSubscribe().equals(that.getBrasafenCardSubscribe())
                : that.getBrasafenCardSubscribe() != null) {
            return false;
        }
        String productDesignKey = StringTable.decode(54449);
        if (this.arguments.containsKey(productDesignKey) != that.arguments.containsKey(productDesignKey)) {
            return false;
        }
        if (getProductDesign() != null ? !getProductDesign().equals(that.getProductDesign())
                : that.getProductDesign() != null) {
            return false;
        }
        String feeKey = StringTable.decode(54450);
        if (this.arguments.containsKey(feeKey) != that.arguments.containsKey(feeKey)) {
            return false;
        }
        if (getFee() != null ? !getFee().equals(that.getFee()) : that.getFee() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, all three values equal to "a" (hash 97) give ((97 + 31) * 31 + 97) * 31 +
        // 97 = 126112.
        return (((getBrasafenCardSubscribe() != null ? getBrasafenCardSubscribe().hashCode() : 0) + 31) * 31
                + (getProductDesign() != null ? getProductDesign().hashCode() : 0)) * 31
                + (getFee() != null ? getFee().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Concatenates the three values in field order between StringTable fragments.
        return StringTable.decode(54454) + getBrasafenCardSubscribe() + StringTable.decode(54455) + getProductDesign()
                + StringTable.decode(54456) + getFee() + StringTable.decode(54457);
    }
}
