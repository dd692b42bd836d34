/*
 * Holds two UI configurations, prod and stg, and returns the one chosen by CommUtils.isLiveServer
 * on each call. Each UIConfig carries a version, a voucher menu setting with an enable flag and a
 * country list, and maps from a string key to lists of product ids, alongside companion maps of
 * CommUtils.PRODUCT values.
 */
package mirono.easibookbustickets.data;

import mirono.easibookbustickets.utils.CommUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DOUIConfigs {

    /**
     * Checks isLiveServer on every call, so a change in that setting switches which config comes
     * back; the result is null if the chosen config was never filled.
     */
    public UIConfig getUIConfig() {
        return CommUtils.isLiveServer() ? prod : stg;
    }

    /**
     * Makes the same choice as getUIConfig, then reads the version, which throws
     * NullPointerException if that config is null.
     */
    public int getVersion() {
        UIConfig config = (CommUtils.isLiveServer() ? prod : stg);
        return config.getVersion();
    }

    private UIConfig prod;
    private UIConfig stg;

    /**
     * This is a non-static inner class, so creating one in Java code needs an enclosing
     * DOUIConfigs instance; UIConfig works the same way.
     */
    public class MenuItemConfig {
        private boolean enable;
        private List<String> available_countries;

        public List<String> getAvailable_countries() {
            return available_countries;
        }

        public boolean isEnable() {
            return enable;
        }
    }

    public class UIConfig {
        private int version;
        private MenuItemConfig voucher;

        private HashMap<String, List<Integer>> mainProductID;
        /**
         * The build in getMainProduct runs only when this field is null; while it still holds the
         * empty map from its initializer, the getter returns that empty map as is.
         */
        private HashMap<String, List<CommUtils.PRODUCT>> mainProduct = new HashMap<>();
        public HashMap<String, List<CommUtils.PRODUCT>> getMainProduct() {
            if (mainProduct == null) {
                mainProduct = new HashMap<>();
                // Each id list is mapped in order through PRODUCT.getById and kept under the same
                // key, so this step needs mainProductID to be non-null.
                mainProductID.forEach((key, value) -> {
                    List<CommUtils.PRODUCT> products = new ArrayList<>();
                    value.forEach(id -> {
                        CommUtils.PRODUCT pdroduct = CommUtils.PRODUCT.getById(id);
                        products.add(pdroduct);
                    });
                    mainProduct.put(key, products);
                });
            }
            return mainProduct;
        }

        private HashMap<String, List<Integer>> subProductID;
        /**
         * Works like mainProduct: the conversion in getSubProduct runs only when this field is
         * null, and then subProductID must be non-null.
         */
        private HashMap<String, List<CommUtils.PRODUCT>> subProduct = new HashMap<>();
        public HashMap<String, List<CommUtils.PRODUCT>> getSubProduct() {
            if (subProduct == null) {
                subProduct = new HashMap<>();
                subProductID.forEach((key, value) -> {
                    List<CommUtils.PRODUCT> products = new ArrayList<>();
                    value.forEach(id -> {
                        CommUtils.PRODUCT pdroduct = CommUtils.PRODUCT.getById(id);
                        products.add(pdroduct);
                    });
                    subProduct.put(key, products);
                });
            }
            return subProduct;
        }

        public int getVersion() {
            return version;
        }

        public MenuItemConfig getVoucher() {
            return voucher;
        }
    }
}
