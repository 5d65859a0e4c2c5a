// Stand-in for the billing library's purchase (billing is a service that is not rebuilt here).
package com.android.billingclient.api

class Purchase(val purchaseState: Int) {
    object PurchaseState {
        const val PURCHASED = 1
    }
}
