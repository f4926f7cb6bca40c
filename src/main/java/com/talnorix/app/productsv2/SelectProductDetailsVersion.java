/*
 * Routes product navigation to one of two detail screens, chosen by the boolean
 * "showNewProductDetails" in shared preferences: ProductGroupDetailsFragment when true,
 * ProductPageFragment otherwise. The openProductPage overloads check the controller, read the
 * flag, build the matching fragment through the factory methods below and pass it to
 * replaceFragment. Missing inputs are reported through ErrorConsumer as non-fatal messages rather
 * than thrown, so the caller sees a null result or no navigation at all.
 */
package com.talnorix.app.productsv2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnorix.app.core.ErrorConsumer;
import com.talnorix.app.core.FragmentController;
import com.talnorix.app.products.details.ProductPageFragment;
import com.talnorix.app.productsv2.details.ProductGroupDetailsFragment;
import com.talnorix.app.productsv2.lists.ProductGroupListFragment;
import com.talnorix.app.productsv2.model.ProductSourceInput;
import com.talnorix.app.utils.SharedPrefsManager;

import java.util.HashMap;
import java.util.Map;

public class SelectProductDetailsVersion {

    public static boolean showNewProductDetailsView() {
        return isUserAllowedToSeeNewProductView();
    }

    private static boolean isUserAllowedToSeeNewProductView() {
        // Read on every call, so changing the preference changes which screen the next navigation
        // opens.
        return SharedPrefsManager.getInstance().getBoolean("showNewProductDetails");
    }

    public static ProductGroupListFragment getProductListFragment(HashMap<String, String> queryMap, ProductSourceInput infoInput) {
        // Reports and returns null instead of building the list fragment, so callers must handle a
        // null result.
        if (queryMap == null) {
            ErrorConsumer.INSTANCE.sendNonFatalMessage("queryMap is null. infoInput: " + infoInput.toString());
            return null;
        }

        return ProductGroupListFragment.newInstance(queryMap, infoInput);
    }

    public static void openProductPage(FragmentController fragmentController, HashMap<String, String> queryMap, ProductSourceInput infoInput) {
        if (fragmentController == null) {
            ErrorConsumer.INSTANCE.sendNonFatalMessage("fragmentController is null");
            return;
        }
        if (showNewProductDetailsView()) {
            // The new screen is resolved from the "jpin" key only; a map carrying just listingid
            // or ean yields null here and nothing is opened.
            ProductGroupDetailsFragment fragment = getProductPageFragment(queryMap, null, infoInput);
            if (fragment != null) {
                fragmentController.replaceFragment(fragment);
            }
        } else {
            // The old screen receives the source input's title as its brandName and tries the
            // listingid, jpin and ean keys in that order.
            ProductPageFragment fragment = getProductPageFragment(queryMap, null, infoInput.getTitle());
            if(fragment == null) {
                return;
            }
            fragmentController.replaceFragment(fragment);
        }
    }

    public static void openProductPage(FragmentController fragmentController, String jpin, String parentJpin, ProductSourceInput infoInput) {
        if (fragmentController == null) {
            ErrorConsumer.INSTANCE.sendNonFatalMessage("fragmentController is null");
            return;
        }
        if (showNewProductDetailsView()) {
            // The jpin is given directly, so no map lookup happens; the old screen below is built
            // with a null query map.
            fragmentController.replaceFragment(getProductPageFragmentWithJpin(jpin, parentJpin, infoInput));
        } else {
            fragmentController.replaceFragment(getProductPageFragmentWithJpin(jpin, null, parentJpin, infoInput.getTitle()));
        }
    }

    public static ProductGroupDetailsFragment getProductPageFragment(@NonNull Map<String, String> queryMap, String parentJpin, ProductSourceInput infoInput) {
        ProductGroupDetailsFragment fragment = null;
        String jpin = queryMap.get("jpin");
        if (jpin != null && !TextUtils.isEmpty(jpin)) {
            fragment = getProductPageFragmentWithJpin(jpin, parentJpin, infoInput);
        } else {
            // Reached when the map holds no non-empty jpin value; the whole map is attached to the
            // report.
            ErrorConsumer.INSTANCE.sendNonFatalMessage("queryMap is null. map: " + queryMap);
        }
        return fragment;
    }

    public static ProductPageFragment getProductPageFragment(@NonNull HashMap<String, String> queryMap, String parentJpin, String brandName) {
        ProductPageFragment fragment = null;
        String listingId = queryMap.get("listingid");
        // A non-empty listingid wins over other keys, e.g. a map holding both listingid and jpin
        // opens by listing id.
        if (listingId != null && !TextUtils.isEmpty(listingId)) {
            fragment = ProductPageFragment.newInstanceForListingId(listingId, queryMap, parentJpin, brandName);
        } else {
            String jpin = queryMap.get("jpin");
            if (jpin != null && !TextUtils.isEmpty(jpin)) {
                fragment = getProductPageFragmentWithJpin(jpin, queryMap, parentJpin, brandName);
            } else {
                String ean = queryMap.get("ean");
                if (ean != null && !TextUtils.isEmpty(ean)) {
                    fragment = ProductPageFragment.newInstanceForEan(ean, queryMap, parentJpin, brandName);
                } else {
                    // Reached only when none of the three keys has a non-empty value, leaving the
                    // result null.
                    ErrorConsumer.INSTANCE.sendNonFatalMessage("queryMap is null. map: " + queryMap);
                }
            }
        }
        return fragment;
    }

    /**
     * Factory for the old screen; the query map may be null, as the jpin-based openProductPage
     * passes it.
     */
    public static ProductPageFragment getProductPageFragmentWithJpin(@NonNull String jpin, HashMap<String, String> queryMap, @Nullable String parentJpin, @Nullable String brandName) {
        return ProductPageFragment.newInstanceForJpin(jpin, queryMap, parentJpin, brandName);
    }

    /**
     * Factory for the new screen; parentJpin may be null, as openProductPage passes it.
     */
    public static ProductGroupDetailsFragment getProductPageFragmentWithJpin(@NonNull String jpin, @Nullable String parentJpin, ProductSourceInput infoInput) {
        return ProductGroupDetailsFragment.newInstanceForJpin(jpin, parentJpin, infoInput);
    }

}
