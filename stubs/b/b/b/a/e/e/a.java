// Stand-in for the Play Store's billing service, as the binder that the billing client binds
// gives it (queryLocalInterface). Nothing in the project implements it: this device has no Play
// Store, so billing is unavailable. A test may supply a store.
package b.b.b.a.e.e;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Unlike IInAppBillingService, details and purchases calls take no apiVersion, and purchases take
 * no continuation token.
 */
public interface a extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    /** SKU details: RESPONSE_CODE and DETAILS_LIST (JSON texts) for the skus' ITEM_ID_LIST. */
    Bundle a(String packageName, String type, Bundle skus) throws RemoteException;

    /** Owned purchases: RESPONSE_CODE and INAPP_PURCHASE_DATA_LIST (JSON texts). */
    Bundle b(String packageName, String type) throws RemoteException;

    /** A buy: RESPONSE_CODE and the BUY_INTENT to start. */
    Bundle c(int apiVersion, String packageName, String sku, String type, Bundle extraParams)
            throws RemoteException;
}
